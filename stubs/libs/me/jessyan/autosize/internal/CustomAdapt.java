// Stand-in replacement for AndroidAutoSize's CustomAdapt (library not served), written from the app's uses:
// activities and views implement it to give their design size; nothing in the app reads it.
package me.jessyan.autosize.internal;

public interface CustomAdapt {

    boolean isBaseOnWidth();

    float getSizeInDp();
}
