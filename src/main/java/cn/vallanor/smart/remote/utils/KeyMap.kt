/*
 * Holds a constant map from mixed keys to integers.
 */
package cn.vallanor.smart.remote.utils

object KeyMap {
    public val TV_KEY_MAP: Map<Any, Int> = mapOf(0 to 1, "b" to 0, "c" to 4)
}
