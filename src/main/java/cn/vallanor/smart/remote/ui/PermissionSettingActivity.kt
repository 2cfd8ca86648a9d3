/*
 * Shows whether the location, camera and Bluetooth-admin permissions are granted, and sends the
 * user to a settings screen to change them. refreshPermission runs when the view is set up and
 * again on every resume, so a change made in settings appears as soon as the user comes back.
 * Tapping any of the three rows calls callSettings, which picks a route by device brand. The
 * vendor routes fall back in the chain gotoMiuiPermission, gotoMeizuPermission,
 * gotoHuaweiPermission, goAndroidSetting whenever starting the activity throws.
 */
package cn.vallanor.smart.remote.ui

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import cn.vallanor.smart.remote.utils.Constants
import cn.vallanor.smart.remote.utils.DisplayUtil

import com.pritevio.smart.remote.R

class PermissionSettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        setContentView(R.layout.activity_permission_setting)
        initView()
    }

    override fun onResume() {
        // Re-reads permission states after returning from a settings screen.
        super.onResume()
        refreshPermission()
    }

    fun initView() {
        findViewById<View>(R.id.iv_back).setOnClickListener({finish()})
        findViewById<View>(R.id.layout_permission_cam).setOnClickListener({callSettings()})
        findViewById<View>(R.id.layout_permission_location).setOnClickListener({callSettings()})
        findViewById<View>(R.id.layout_permission_ble).setOnClickListener({callSettings()})
        refreshPermission()
    }

    /**
     * All three labels are first reset to denied and then switched to granted only where the check
     * passes, so a permission revoked in settings also shows correctly.
     */
    fun refreshPermission() {
        findViewById<TextView>(R.id.tv_permission_location).setText(R.string.permission_deny)
        findViewById<TextView>(R.id.tv_permission_cam).setText(R.string.permission_deny)
        findViewById<TextView>(R.id.tv_permission_ble).setText(R.string.permission_deny)

        if (Constants.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            findViewById<TextView>(R.id.tv_permission_location).setText(R.string.permission_granted)
        }

        if (Constants.hasPermission(this, Manifest.permission.CAMERA)) {
            findViewById<TextView>(R.id.tv_permission_cam).setText(R.string.permission_granted)
        }

        if (Constants.hasPermission(this, Manifest.permission.BLUETOOTH_ADMIN)) {
            findViewById<TextView>(R.id.tv_permission_ble).setText(R.string.permission_granted)
        }
    }


    /**
     * Opens the system app-details page for this package. This is the end of the fallback chain
     * and has no catch of its own.
     */
    private fun goAndroidSetting() {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.fromParts("package", packageName, null)
        startActivity(intent)
    }

    private fun gotoMiuiPermission() {
        val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
        val componentName = ComponentName(
            "com.miui.securitycenter",
            "com.miui.permcenter.permissions.PermissionsEditorActivity"
        )
        // An explicit component is targeted, so on devices without it startActivity throws. The
        // catch then moves on to gotoMeizuPermission.
        intent.setComponent(componentName)
        intent.putExtra("extra_pkgname", packageName)
        try {
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            gotoMeizuPermission()
        }
    }

    private fun gotoMeizuPermission() {
        val intent = Intent("com.meizu.safe.security.SHOW_APPSEC")
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.putExtra("packageName", packageName)
        // If no activity handles this action, the exception passes control to
        // gotoHuaweiPermission.
        try {
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            gotoHuaweiPermission()
        }
    }

    private fun gotoHuaweiPermission() {
        // The whole intent setup sits inside the try, so any failure here falls back to the
        // generic app-details page.
        try {
            val intent = Intent()
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val comp = ComponentName(
                "com.huawei.systemmanager",
                "com.huawei.permissionmanager.ui.MainActivity"
            ) //华为权限管理
            intent.setComponent(comp)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            goAndroidSetting()
        }
    }


    fun callSettings() {
        // Matching uses the lowercased brand, so the letter case reported by the device does not
        // matter. A null or unlisted brand takes the else branch to the generic app-details page.
        when(DisplayUtil.getDeviceBrand()?.lowercase()) {
            "oneplus" ->  goAndroidSetting()
            "huawei" ->  gotoHuaweiPermission()
            "xiaomi" ->  gotoMiuiPermission()
            "nova" ->  gotoHuaweiPermission()
            "oppo" ->  goAndroidSetting()
            "vivo" ->  goAndroidSetting()
            "lenovel" ->  goAndroidSetting()
            "honor" ->  gotoHuaweiPermission()
            "meizu" ->  gotoMeizuPermission()
            else ->  goAndroidSetting()
        }
    }
}
