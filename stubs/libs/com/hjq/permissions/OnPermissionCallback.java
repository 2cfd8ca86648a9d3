// Stand-in replacement for XXPermissions' OnPermissionCallback (library not served), written from the app's
// uses in utils/PermissionHelper.kt: the granted part of a request, then the denied part.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** Some or all of the requested permissions are granted; allGranted tells whether it was all of them. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** Some of the requested permissions are denied; doNotAskAgain when the system will not ask for one again. */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
