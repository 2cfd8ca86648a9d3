package cn.vallanor.smart.remote

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import cn.vallanor.smart.remote.db.DbHelper
import cn.vallanor.smart.remote.db.bean.BTDevice
import cn.vallanor.smart.remote.standins.BleStandIns
import com.pritevio.smart.remote.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The HID jobs (issue 6): keyboard, mouse, presentation clicker and the HID TV / set-top keys, as the dongle gets them. */
@RunWith(RobolectricTestRunner::class)
class HidJobsTest {
    private val ctx get() = RuntimeEnvironment.getApplication()
    private val dongle = BleStandIns.hid

    @Before
    fun setUp() {
        bluetoothPhone()
        // The dongle, found and named earlier, is the default device.
        DbHelper.createBT(BTDevice().apply {
            mac = dongle.mac; name = dongle.name; uuid_service = dongle.service; uuid_write = dongle.write
            uuid_notify = dongle.notify; category = dongle.category; keys = dongle.keys; defaultDevice = 1
        })
    }

    private fun hex(r: List<ByteArray>) = r.map { it.joinToString(" ") { b -> String.format("%02X", b) } }

    /** The reports the dongle got since the last call, as hex. */
    private fun taken(): List<String> = hex(dongle.reports).also { dongle.received.clear() }

    /** A key press as the dongle gets it: the report, then the release report of its kind. */
    private fun kb(mod: Int, usage: Int) =
        listOf(String.format("02 00 %02X %02X 00 00 00 00 00", mod, usage), "02 00 00 00 00 00 00 00 00")

    /** The labels of the keyboard on screen. */
    private fun AppDriver.labels() = keyboard.keyboard.keys.map { it.label?.toString() }

    /** Presses the key labelled [label] of the keyboard on screen; then turns the screen as the activity asks. */
    private fun AppDriver.tapKey(label: String) {
        key(label)
        turnAsAsked()
    }

    /** Turns the phone as the activity asks, as a user holding it would. */
    private fun AppDriver.turnAsAsked() {
        val wanted = when (top.requestedOrientation) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> Configuration.ORIENTATION_LANDSCAPE
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> Configuration.ORIENTATION_PORTRAIT
            else -> return
        }
        if (top.resources.configuration.orientation != wanted) rotate()
    }

    /** Turns the phone a quarter. */
    private fun AppDriver.rotate() {
        RuntimeEnvironment.setQualifiers(if (top.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) "+land" else "+port")
        stack.last().configurationChange(Configuration(ctx.resources.configuration))
        settle()
    }

    @Test
    fun keyboardSendsEachKeyWithItsModifiersAndSwitchesLayouts() {
        val app = AppDriver().launch()
        app.tap(ctx.getString(R.string.main_label_hid_kb))
        app.tapKey("1")
        app.tapKey("+")
        assertEquals(kb(0, 0x1E) + kb(0x02, 0x2E), taken())

        app.tapKey("Finance")
        assertTrue(app.labels().contains("00"))
        app.tapKey("00")
        assertEquals(kb(0, 0x27) + kb(0, 0x27), taken())

        // Letters come in landscape; Ctrl, Caps and Alt stay on until pressed again (each press sends the modifiers alone).
        app.tapKey("ABC")
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, app.top.resources.configuration.orientation)
        assertTrue(app.labels().contains("q"))
        app.tapKey("Ctrl")
        app.tapKey("a")
        app.tapKey("Ctrl")
        app.tapKey("Caps")
        app.tapKey("Alt")
        app.tapKey("b")
        app.tapKey("Win")
        assertEquals(kb(0x10, 0) + kb(0x10, 0x04) + kb(0, 0) + kb(0x20, 0) + kb(0x60, 0) + kb(0x60, 0x05) + kb(0x68, 0),
            taken())

        app.tapKey("123")
        assertEquals(Configuration.ORIENTATION_PORTRAIT, app.top.resources.configuration.orientation)
        assertTrue(app.labels().contains("Finance"))
        // Turned by hand, the phone shows the letters in landscape.
        app.rotate()
        assertTrue(app.labels().contains("q"))
    }

    @Test
    fun hideKeySendsNothingAndThePortraitBringsTheNumbersBack() {
        val app = AppDriver().launch()
        app.tap(ctx.getString(R.string.main_label_hid_kb))
        app.tap("btn_kb_alpha")
        app.turnAsAsked()
        assertEquals(Configuration.ORIENTATION_LANDSCAPE, app.top.resources.configuration.orientation)
        assertTrue(app.labels().contains("q"))
        app.tapKey("Hide")
        assertEquals(Configuration.ORIENTATION_PORTRAIT, app.top.resources.configuration.orientation)
        assertTrue(app.labels().contains("Finance"))
        app.tapKey("%")
        assertEquals(kb(0x02, 0x22), taken())
    }

    private fun AppDriver.drag(id: String) {
        val v = find(id)
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, action, 5f, 5f, 0))
        }
        settle()
    }

    @Test
    fun mouseMovesByThePanelAndClicksBothButtons() {
        val app = AppDriver().launch()
        app.tap(ctx.getString(R.string.main_label_hid_mouse))
        for (id in listOf("round_panel_up", "round_panel_down", "round_panel_left", "round_panel_right")) app.tap(id)
        // A drag steps once per move; letting go where it started counts as a tap.
        app.drag("round_panel_left")
        app.tap("btn_mouse_left")
        app.tap("btn_mouse_right")
        assertEquals(listOf("03 00 FA 00", "03 00 05 00", "03 F5 00 00", "03 0A 00 00", "03 F5 00 00", "03 F5 00 00", "03 F5 00 00",
            "03 00 00 01", "03 00 00 00", "03 00 00 02", "03 00 00 00"), taken())
    }

    @Test
    fun presenterPagesByButtonsAndVolumeKeysAndTogglesTheSlideShow() {
        val app = AppDriver().launch()
        app.tap(ctx.getString(R.string.main_label_hid_ppt))
        app.tap("apl_laser_pg_up")
        app.tap("apl_laser_pg_down")
        for (code in listOf(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_DOWN)) {
            app.top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
            app.top.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
            app.settle()
        }
        app.tap("apl_laser_fullpage")
        app.tap("apl_laser_fullpage")
        assertEquals(kb(0, 0x52) + kb(0, 0x51) + kb(0, 0x52) + kb(0, 0x51) + kb(0x20, 0x3E) + kb(0, 0x29), taken())
    }

    @Test
    fun hidTvAndSetTopKeysSendKeyboardAndConsumerReports() {
        val app = AppDriver().launch()
        app.tap(ctx.getString(R.string.main_label_hid_st))
        for (id in listOf("layout_power", "layout_home", "layout_menu", "layout_volume_up", "round_panel_ok")) app.tap(id)
        assertEquals(listOf("01 30 00 00", "01 31 00 00") + kb(0x04, 0x29) + kb(0, 0x65) +
            listOf("01 E9 00 00", "01 00 00 00") + kb(0, 0x28), taken())
        app.tap("back")
        app.views().filterIsInstance<RecyclerView>().first().scrollToPosition(4)
        app.settle()
        app.tap(ctx.getString(R.string.main_label_hid_tv))
        for (id in listOf("iv_mute", "iv_volume_reduce", "iv_ch_up", "iv_source")) app.tap(id)
        assertEquals(listOf("01 E2 00 00", "01 00 00 00", "01 EA 00 00", "01 00 00 00") + kb(0, 0x4B), taken())
    }
}
