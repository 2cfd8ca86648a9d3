package cn.vallanor.smart.remote.utils;

/**
 * Status of a resource that is provided to the UI.
 */
public enum Status {
    /**
     * Only these three states exist, so a switch covering all three is exhaustive.
     */
    SUCCESS, ERROR, LOADING
}
