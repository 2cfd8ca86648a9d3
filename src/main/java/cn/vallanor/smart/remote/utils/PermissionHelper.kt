/*
 * Gates three groups of Android runtime permissions (phone state, Bluetooth, and files plus camera
 * for feedback) through the XXPermissions library and reports the outcome through three
 * caller-supplied callbacks. Each public ask method first checks whether its whole set is already
 * granted and, if so, calls successFunc at once. Otherwise it either requests directly or, when
 * isSimple is false, first shows an explanatory dialog. The private underscore methods run the
 * actual request and map the library's result onto full success, partial success, failure, or a
 * jump to the app's settings page. The permission arrays are built once, when the object is first
 * accessed.
 */
package cn.vallanor.smart.remote.utils

import android.app.AlertDialog
import android.content.Context
import android.os.Build
import android.util.Log

import cn.vallanor.smart.remote.app.RemoteApp

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.pritevio.smart.remote.R

object PermissionHelper {
    /**
     * Shared by all three ask methods; while true, the explanatory dialog is skipped and the
     * system request appears directly.
     */
    private var isSimple = true//请求是时是否弹出提示

    /**
     * 获取目标apk的版本号
     */
    fun getTargetSdkVersion(context: Context): Int {
        // Returns the targetSdkVersion declared in the app's manifest, not the device's OS level;
        // an app targeting 33 installed on an API 30 device still returns 33.
        return context.applicationInfo.targetSdkVersion
    }

    /**
     * 手机相关权限内容
     */
    private fun _askPhonePermission(
        context: Context,
        successFunc: () -> Unit,
        partSuccessFunc: () -> Unit,
        failedFunc: () -> Unit
    ) {
        XXPermissions.with(context)
            .permission(Permission.READ_PHONE_STATE)
            .request(object : OnPermissionCallback {
                // Partial grants go to partSuccessFunc; only a full grant of the requested set
                // reaches successFunc.
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    (if (!allGranted) partSuccessFunc else successFunc).invoke()
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    // A permanent denial opens the settings page instead, so failedFunc is not
                    // called here and the caller gets no callback in this case.
                    if (doNotAskAgain) {
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(context, permissions)
                    } else {
                        failedFunc.invoke()
                    }
                }
            })
    }

    /**
     *手机相关权限
     */
    fun askPhonePermission(
        context: Context,
        successFunc: () -> Unit,
        partSuccessFunc: () -> Unit,
        failedFunc: () -> Unit
    ) {
        // When the permission is already held, both the dialog and the request are skipped.
        if (!XXPermissions.isGranted(context, Permission.READ_PHONE_STATE)) {
            //判断是否需要提示。
            if (isSimple) {
                _askPhonePermission(
                    context,
                    successFunc,
                    partSuccessFunc,
                    failedFunc
                )
            } else {
                val alert = AlertDialog.Builder(context)
                alert.setTitle(R.string.request_alert_title)
                alert.setMessage(R.string.request_alert_msg_phone_state)
                // Not cancelable, so the dialog can only be closed through its two buttons.
                alert.setCancelable(false)
                alert.setPositiveButton(R.string.request_alert_OK) { di, which ->
                    di.dismiss()
                    _askPhonePermission(
                        context,
                        successFunc,
                        partSuccessFunc,
                        failedFunc
                    )
                }
                // Cancel only dismisses the dialog; none of the three callbacks runs, so callers
                // must not rely on one arriving.
                alert.setNegativeButton(R.string.request_alert_cancel) { di, which ->
                    di.dismiss()
                }
                alert.show()
            }
        } else {
            successFunc.invoke()
        }
    }

    /**
     * 蓝牙相关权限集合
     */
    var BLE_PERMISSIONS: Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // The branch depends on the device's running OS level: on API 31 and above, the Bluetooth
        // runtime permissions replace location. Below that, coarse and fine location are requested
        // alongside BLUETOOTH_CONNECT.
        arrayOf(Permission.BLUETOOTH_SCAN, Permission.BLUETOOTH_CONNECT)
    } else {
        arrayOf(
            Permission.ACCESS_COARSE_LOCATION,
            Permission.ACCESS_FINE_LOCATION,
            Permission.BLUETOOTH_CONNECT
        )
    }

    /**
     * 蓝牙相关权限内容
     */
    private fun _askBlePermission(
        context: Context,
        successFunc: () -> Unit,
        partSuccessFunc: () -> Unit,
        failedFunc: () -> Unit
    ) {
        XXPermissions.with(context)
            .permission(BLE_PERMISSIONS)
            .request(object : OnPermissionCallback {
                // This uses the same mapping as the phone request: allGranted false means some
                // entries of BLE_PERMISSIONS were granted and others refused.
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    (if (!allGranted) partSuccessFunc else successFunc).invoke()
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(context, permissions)
                    } else {
                        failedFunc.invoke()
                    }
                }

            })
    }

    /**
     * 蓝牙相关权限
     */
    fun askBlePermission(
        context: Context,
        successFunc: () -> Unit,
        partSuccessFunc: () -> Unit,
        failedFunc: () -> Unit
    ) {
        // The check covers the whole array, so a single missing entry triggers a request for the
        // full set.
        if (!XXPermissions.isGranted(context, BLE_PERMISSIONS)) {
            //判断是否需要提示。
            if (isSimple) {
                _askBlePermission(
                    context,
                    successFunc,
                    partSuccessFunc,
                    failedFunc
                )
            } else {
                val alert = AlertDialog.Builder(context)
                alert.setTitle(R.string.request_alert_title)
                alert.setMessage(R.string.request_alert_msg_ble)
                alert.setCancelable(false)
                alert.setPositiveButton(R.string.request_alert_OK) { di, which ->
                    di.dismiss()
                    _askBlePermission(
                        context,
                        successFunc,
                        partSuccessFunc,
                        failedFunc
                    )
                }
                alert.setNegativeButton(R.string.request_alert_cancel) { di, which ->
                    di.dismiss()
                }
                alert.show()
            }
        } else {
            successFunc.invoke()
        }
    }

    /**
     * 反馈中提交文件的权限集合
     */
    var FEEDBACK_PERMISSIONS: Array<String> =
        if (getTargetSdkVersion(RemoteApp.context) >= Build.VERSION_CODES.TIRAMISU) {//TargetSDK33。ANDROID 13
            // The branch depends on the app's target SDK, read through RemoteApp.context, rather
            // than the device level. Because object properties initialize together on first
            // access, RemoteApp.context must be ready before any PermissionHelper member is used,
            // even askPhonePermission. A target of 33 or above gets the per-media read permissions
            // plus write storage and camera.
            arrayOf(
                Permission.READ_MEDIA_AUDIO,
                Permission.READ_MEDIA_IMAGES,
                Permission.READ_MEDIA_VIDEO,
                Permission.WRITE_EXTERNAL_STORAGE,
                Permission.CAMERA
            )
        } else {
            // Below target 33, the older read/write storage pair replaces the media permissions,
            // and camera is still included.
            arrayOf(
                Permission.WRITE_EXTERNAL_STORAGE,
                Permission.READ_EXTERNAL_STORAGE,
                Permission.CAMERA
            )
        }

    /**
     * 反馈中提交文件的权限内容
     */
    private fun _askFilePermission(
        context: Context,
        successFunc: () -> Unit,
        partSuccessFunc: () -> Unit,
        failedFunc: () -> Unit
    ) {
        // Requests the whole FEEDBACK_PERMISSIONS set at once; its callbacks follow the same rules
        // as the phone and Bluetooth requests.
        XXPermissions.with(context)
            .permission(FEEDBACK_PERMISSIONS)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    (if (!allGranted) partSuccessFunc else successFunc).invoke()
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(context, permissions)
                    } else {
                        failedFunc.invoke()
                    }
                }

            })
    }

    /**
     * 反馈中提交文件相关权限
     */
    fun askFilePermission(
        context: Context,
        successFunc: () -> Unit,
        partSuccessFunc: () -> Unit,
        failedFunc: () -> Unit
    ) {
        // Logs both version numbers at error level on every call, which shows which branch built
        // FEEDBACK_PERMISSIONS on this device.
        Log.e("PermissionHelper","TargetSDKVersion:${getTargetSdkVersion(RemoteApp.context)}BuildVersion:${Build.VERSION.SDK_INT}")
        if (!XXPermissions.isGranted(context, FEEDBACK_PERMISSIONS)) {
            //判断是否需要提示。
            if (isSimple) {
                _askFilePermission(
                    context,
                    successFunc,
                    partSuccessFunc,
                    failedFunc
                )
            } else {
                val alert = AlertDialog.Builder(context)
                alert.setTitle(R.string.request_alert_title)
                alert.setMessage(R.string.request_alert_msg_file)
                alert.setCancelable(false)
                alert.setPositiveButton(R.string.request_alert_OK) { di, which ->
                    di.dismiss()
                    _askFilePermission(
                        context,
                        successFunc,
                        partSuccessFunc,
                        failedFunc
                    )
                }
                // As with the other dialogs, declining here ends the flow silently, without
                // calling failedFunc.
                alert.setNegativeButton(R.string.request_alert_cancel) { di, which ->
                    di.dismiss()
                }
                alert.show()
            }
        } else {
            // Already-granted sets report plain success, never partial success, because the check
            // above requires every entry.
            successFunc.invoke()
        }
    }


}
