/*
 * Gathers device and app facts from a passed Context: a device identifier, screen size, build
 * strings, and the package's version and label. getUserAgent joins several of these with
 * underscores into one string. It calls getDeviceId last, so that method's platform-version and
 * permission rules decide the tail of the string. All methods are static and keep no state between
 * calls, and package lookups that fail return a fallback value instead of throwing.
 */
package cn.vallanor.smart.remote.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.WindowManager;

import java.util.Locale;

public class PhoneInfoUtils {

    private static TelephonyManager tm;

    public static String getDeviceId(Context activity) {
        String deviceId = null;
        // From Android 10 (Q) on, the id is always the Settings.Secure ANDROID_ID, and the
        // telephony branch below is never reached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            deviceId = Settings.Secure.getString(activity.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        } else {
            final TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // On Android 6.0 (M) through 9, a missing READ_PHONE_STATE grant yields an empty
                // string, not ANDROID_ID, so getUserAgent then ends with a bare underscore.
                if (activity.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    return "";
                }
            }
            // A non-null telephony id selects the modem identifier: getImei on 8.0 (O) and later,
            // getDeviceId before that. Otherwise it falls back to ANDROID_ID, as on newer
            // versions.
            if (tm.getDeviceId() != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    deviceId = tm.getImei();
                } else {
                    deviceId = tm.getDeviceId();
                }
            } else {
                deviceId = Settings.Secure.getString(activity.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            }
        }
        return deviceId;
    }

    /**
     * The result has the shape board_manufacturer_model_release_versionCode_WxH_language_deviceId.
     * Because getPhoneBrand itself contains underscores, fields cannot be split back by position
     * on a fixed delimiter count. For example, with versionCode 12 and a 1080x2340 display, the
     * middle reads ..._12_1080x2340_en_....
     */
    public static String getUserAgent(Context ctx) {
        StringBuilder sb = new StringBuilder();

        // 手机型号
        sb.append(getPhoneBrand()).append("_");
        sb.append(getAndroidInfo()).append("_");
        sb.append(getVerCode(ctx)).append("_");

        // 手机分辨率
        sb.append(getMetrics(ctx)).append("_");
        sb.append(Locale.getDefault().getLanguage())
                .append("_");

        sb.append(getDeviceId(ctx));

        return sb.toString();
    }

    /**
     * Display.getSize reports the area available to the app in the current rotation, so width and
     * height swap when the device turns, and system decor may make it smaller than the physical
     * panel.
     */
    public static String getMetrics(Context ctx) {
        Display display = ((WindowManager) ctx.getApplicationContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        return point.x + "x" + point.y;
    }

    public static String getPhoneBrand() {
        return android.os.Build.BOARD + "_" + android.os.Build.MANUFACTURER + "_"
                + android.os.Build.MODEL;
    }

    public static String getPhoneModel() {
        return android.os.Build.MODEL;
    }

    public static String getAndroidInfo() {
        return android.os.Build.VERSION.RELEASE;
    }

    /**
     * Returns -1 if the package manager cannot find this package, so the user-agent string carries
     * -1 instead of the call throwing.
     */
    public static int getVerCode(Context context) {
        int verCode = -1;
        try {
            verCode = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {

        }
        return verCode;
    }

    /**
     * Falls back to an empty string when the package lookup fails.
     */
    public static String getVersionName(Context context) {
        String verName = "";
        try {
            verName = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return verName;
    }

    /**
     * 获取应用名称
     *
     * @return String
     */
    public static String getAppName(Context context) {
        // Stays empty when the application info cannot be found for this package.
        String appName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo =
                    packageManager.getApplicationInfo(context.getPackageName(), 0);
            appName = (String) packageManager.getApplicationLabel(applicationInfo);
        } catch (PackageManager.NameNotFoundException e) {
        }
        return appName;
    }


}
