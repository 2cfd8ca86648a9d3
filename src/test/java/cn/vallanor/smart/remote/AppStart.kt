package cn.vallanor.smart.remote

import android.Manifest
import cn.vallanor.smart.remote.standins.StandIns
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The start command (see README): launches the app under Robolectric the way Android does (launcher intent →
 * RemoteApp → MainActivity) with the stand-ins of stubs/standins, allows the permissions it asks for, prints the screen, then performs the taps of
 * -Dtaps=a,b,… (a view's id name or its text; "back"; "type:id=text" fills a text field; "long:label" long-presses;
 * "key:label" presses a key of the keyboard on screen; "notification:id" presses a view of the app's latest notification),
 * printing the screen after each.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp") // a tall phone, so that long lists show whole
class AppStart {
    @Test
    fun start() {
        StandIns.install()
        // the manifest's normal permissions, which Android grants when the app is installed
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.VIBRATE, Manifest.permission.TRANSMIT_IR)
        val app = AppDriver().apply { allowPermissions = true }.launch()
        println(app.screen())
        for (tap in System.getProperty("taps", "").split(',').map { it.trim() }.filter { it.isNotEmpty() }) {
            println("-- tap $tap")
            if (tap.startsWith("type:")) tap.removePrefix("type:").split('=', limit = 2).let { app.type(it[0], it[1]) }
            else if (tap.startsWith("long:")) app.longPress(tap.removePrefix("long:"))
            else if (tap.startsWith("key:")) app.key(tap.removePrefix("key:"))
            else if (tap.startsWith("notification:")) app.notification(tap.removePrefix("notification:"))
            else app.tap(tap)
            println(app.screen())
        }
    }
}
