/*
 * Reports app and device facts: a fixed version string, the UI language, board and manufacturer,
 * model, Android release and the package version code. getMeta joins the release, brand, model and
 * version code into one slash-separated string prefixed with "A_".
 */
package cn.vallanor.smart.remote.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import java.util.Locale

// application version
object AppVersion {
    private val appversion = "1.0.3"
    fun getVersion(): String = appversion

    private val TAG = "APPVersion"

    fun getLanguageCode(context: Context, isISO3: Boolean = false): String {
        var locale = Locale.getDefault()
        // On API 24 and above, the first locale of the resources configuration is used. If reading
        // it throws, the default locale stays in effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                locale = context.resources.configuration.locales.get(0)
            } catch (e: Exception) {
            }
        }
        return (if (isISO3) locale.isO3Language else locale.language)
    }

    fun getLang(context: Context): String {
        val locale1: Locale = context.resources.configuration.locale
        val language: String = locale1.language
        val lanuage_lower: String = language.lowercase(Locale.ROOT)
        val lang: String = Locale.getDefault().toString()
        return lang
    }

    fun getPhoneBrand(): String {
        return (Build.BOARD) + "  " + Build.MANUFACTURER
    }

    fun getPhoneModel(): String {
        return Build.MODEL
    }

    fun setSerialNumber(): String? {
        return null
    }

    fun getAndroidInfo(): String {
        return Build.VERSION.RELEASE
    }

    fun getVerCode(context: Context): Int {
        // -1 is returned when the package manager cannot find this package.
        var verCode = -1
        try {
            val packageName = context.packageName
            verCode = context.packageManager.getPackageInfo(packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return verCode
    }

    fun getMeta(context: Context): String {
        // The result looks like A_<release>/<board>  <manufacturer>/<model>/<versionCode>, with
        // two spaces inside the brand part.
        return "A_" + getAndroidInfo() + "/" + getPhoneBrand() + "/" + getPhoneModel() + "/" + getVerCode(
            context
        )
    }

    fun getIdentifier(context: Context): String {
        return "helloworld"
    }
}
