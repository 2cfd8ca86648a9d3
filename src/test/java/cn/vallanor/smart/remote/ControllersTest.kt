/*
 * Robolectric tests that use AppDriver to go from the home list into each controller screen, then
 * compare what the phone's IR emitter transmitted with sent(keyId). The first test saves one
 * remote per SCREENS entry, and each remote holds exactly the key ids that its screen's buttons
 * should send. Every button press must then transmit exactly that key. The other tests cover the
 * number pad, the more-keys sheet, a key the remote does not store, and how the shock setting
 * switches the 100 ms press vibration on and off. Each test builds its own home through homeWith,
 * which resets the phone first.
 */
package cn.vallanor.smart.remote

import android.content.Context
import android.os.Vibrator
import android.widget.TextView
import cn.vallanor.smart.remote.ui.RemoteFeedBackActivity
import cn.vallanor.smart.remote.ui.SettingActivity
import cn.vallanor.smart.remote.ui.controller.AirPurifierControllerActivity
import cn.vallanor.smart.remote.ui.controller.AmplifierControllerActivity
import cn.vallanor.smart.remote.ui.controller.CameraControllerActivity
import cn.vallanor.smart.remote.ui.controller.ClotheshorseControllerActivity
import cn.vallanor.smart.remote.ui.controller.CurtainControllerActivity
import cn.vallanor.smart.remote.ui.controller.DvdPlayerControllerActivity
import cn.vallanor.smart.remote.ui.controller.FanControllerActivity
import cn.vallanor.smart.remote.ui.controller.FoottubControllerActivity
import cn.vallanor.smart.remote.ui.controller.HumidifierControllerActivity
import cn.vallanor.smart.remote.ui.controller.LightBulbControllerActivity
import cn.vallanor.smart.remote.ui.controller.MobileACControllerActivity
import cn.vallanor.smart.remote.ui.controller.ProjectorControllerActivity
import cn.vallanor.smart.remote.ui.controller.ROBOTVACUUMControllerActivity
import cn.vallanor.smart.remote.ui.controller.RadiatorControllerActivity
import cn.vallanor.smart.remote.ui.controller.SetTopBoxControllerActivity
import cn.vallanor.smart.remote.ui.controller.SmartBoxControllerActivity
import cn.vallanor.smart.remote.ui.controller.SoundcardControllerActivity
import cn.vallanor.smart.remote.ui.controller.TvControllerActivity
import cn.vallanor.smart.remote.ui.controller.WaterHeaterControllerActivity
import cn.vallanor.smart.remote.utils.RemoteUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowVibrator

/** The D-pad (RoundPanel) buttons and the key ids they send. */
private val DPAD = listOf("round_panel_ok" to 42, "round_panel_up" to 46, "round_panel_down" to 47, "round_panel_left" to 48, "round_panel_right" to 49)

/** Each controller screen: the device type that opens it, and its buttons with the key id each one sends. */
private val SCREENS: List<Triple<Int, Class<*>, List<Pair<String, Int>>>> = listOf(
    Triple(RemoteUtils.TV, TvControllerActivity::class.java, DPAD + listOf("iv_power" to 1, "iv_source" to 111, "iv_home" to 136,
        "iv_tv_menu" to 45, "iv_volume_plus" to 50, "iv_volume_reduce" to 51, "iv_mute" to 106, "iv_ch_up" to 43, "iv_ch_down" to 44,
        "iv_tv_back" to 116, "iv_tv_exit" to 121)),
    Triple(RemoteUtils.STB, SetTopBoxControllerActivity::class.java, DPAD + listOf("iv_power" to 1, "iv_menu_1" to 136, "iv_ch_up" to 43,
        "iv_ch_down" to 44, "iv_volume_plus" to 50, "iv_volume_reduce" to 51, "layout_back" to 116, "iv_mute" to 106)),
    Triple(RemoteUtils.BOX, SmartBoxControllerActivity::class.java, DPAD + listOf("layout_power" to 1, "layout_home" to 136,
        "layout_back" to 116, "layout_menu" to 45, "layout_volume_up" to 50, "layout_volume_reduce" to 51)),
    Triple(RemoteUtils.PRO, ProjectorControllerActivity::class.java, DPAD + listOf("layout_home" to 136, "layout_power" to 1,
        "layout_tv_menu" to 45, "layout_back" to 116, "layout_volume_up" to 50, "layout_volume_down" to 51)),
    Triple(RemoteUtils.PA, AmplifierControllerActivity::class.java, DPAD + listOf("layout_power" to 1, "iv_mute" to 106,
        "layout_volume_plus" to 50, "layout_volume_reduce" to 51)),
    Triple(RemoteUtils.DVD, DvdPlayerControllerActivity::class.java, DPAD + listOf("layout_power" to 1, "layout_eject" to 186,
        "layout_previous" to 201, "layout_rewind" to 141, "layout_fast_forward" to 151, "layout_next" to 206, "layout_stop" to 161,
        "layout_play" to 146, "layout_pause" to 166, "layout_volume_up" to 50, "layout_volume_down" to 51)),
    Triple(RemoteUtils.FAN, FanControllerActivity::class.java, listOf("layout_power" to 1, "tv_timing" to 23, "tv_wind_speed" to 9367,
        "tv_wind_type" to 9372, "tv_shake_head" to 9362)),
    Triple(RemoteUtils.AIR_CLEANER, AirPurifierControllerActivity::class.java, listOf("layout_switch" to 1, "tv_auto" to 699,
        "tv_sleep" to 22, "tv_wind_speed" to 9367)),
    Triple(RemoteUtils.SLR, CameraControllerActivity::class.java, listOf("iv_camera" to 9637)),
    Triple(RemoteUtils.CLOTHESHORSE, ClotheshorseControllerActivity::class.java, listOf("layout_switch" to 1, "btn_ch_up" to 65656,
        "btn_ch_down" to 65658, "btn_ch_stop" to 65657, "btn_ch_clean" to 65659)),
    Triple(RemoteUtils.BLIND, CurtainControllerActivity::class.java, listOf("tv_open" to 10380, "tv_stop" to 161, "tv_close" to 10072)),
    Triple(RemoteUtils.FOOTTUB, FoottubControllerActivity::class.java, listOf("layout_switch" to 1, "btn_ft_auto" to 65662,
        "btn_manual" to 65661, "btn_time_plus" to 65663, "btn_time_minus" to 65664, "btn_speed_plus" to 65665, "btn_speed_minus" to 65677)),
    Triple(RemoteUtils.NEWHUMIDIFIER, HumidifierControllerActivity::class.java, listOf("layout_switch" to 1, "btn_timing" to 65667,
        "btn_sleep" to 65670, "btn_anion" to 65669, "btn_night_lighter" to 65668)),
    Triple(RemoteUtils.MOBILEAC, MobileACControllerActivity::class.java, listOf("iv_power" to 1, "iv_hot" to 9407, "iv_cool" to 9402,
        "iv_temperature_plus" to 3, "iv_temperature_reduce" to 4, "iv_ac_wind_plus" to 9387, "iv_ac_wind_reduce" to 9382, "iv_time" to 23)),
    Triple(RemoteUtils.ROBOT_VACUUM, ROBOTVACUUMControllerActivity::class.java, DPAD + listOf("iv_power" to 1, "iv_func_menu" to 45,
        "iv_home" to 136)),
    Triple(RemoteUtils.ELECTRIC_HEATER, RadiatorControllerActivity::class.java, listOf("iv_power" to 1, "iv_temperature_plus" to 3,
        "iv_temperature_reduce" to 4, "iv_time" to 23)),
    Triple(RemoteUtils.WATER_HEATER, WaterHeaterControllerActivity::class.java, listOf("layout_switch" to 1, "iv_temperature_plus" to 3,
        "iv_temperature_reduce" to 4)),
    Triple(RemoteUtils.SOUNDCARD, SoundcardControllerActivity::class.java, listOf("layout_switch" to 1, "btn_phone_vol_plus" to 65674,
        "btn_phone_vol_minus" to 65675, "btn_mic_vol_mute" to 65676, "btn_mic_vol_plus" to 65672, "btn_mic_vol_minus" to 65673)),
    Triple(RemoteUtils.LIGHT, LightBulbControllerActivity::class.java, listOf("layout_power" to 1, "tv_sleep" to 22,
        "tv_warm_light" to 1981, "tv_lights_off" to 1980)),
)

/**
 * Key ids for the digits 0 to 9, in order, so a digit is its index here: num_3 sends 71. The
 * number-pad test removes 91, which is digit 7, from the stored keys.
 */
private val NUMBERS = listOf(56, 61, 66, 71, 76, 81, 86, 91, 96, 101)

/**
 * The tests share no fields; each one starts from homeWith, so no test depends on another having
 * run first.
 */
@RunWith(RobolectricTestRunner::class)
class ControllersTest {

    @Test
    fun eachControllerOpensFromTheHomeListAndEveryButtonTransmitsTheStoredKeyOfItsId() {
        // One remote per screen, named "Remote <type>" and storing only the key ids from that
        // screen's button list; toTypedArray spreads the list into homeWith's vararg.
        val app = homeWith(*SCREENS.map { (type, _, keys) -> remote("Remote $type", type, keys.map { it.second }) }.toTypedArray())
        for ((type, screen, keys) in SCREENS) {
            // openRemote scrolls the RecyclerView to the remote's index in DbHelper.getAllRemote()
            // before tapping, so rows outside the first screenful can still be found among the 19
            // remotes.
            app.openRemote("Remote $type")
            // Compares exact classes, so a subclass or a different controller for the type fails
            // the test.
            assertEquals(screen, app.top.javaClass)
            // press returns every transmitted string, so equality also rejects extra or missing
            // transmissions; the message names the screen and button to show which pair failed.
            for ((button, keyId) in keys) assertEquals("${screen.simpleName} $button", sent(keyId), app.press(button))
            // Returns to the home list, because openRemote reads recycler_remote from whatever
            // activity is on top.
            app.tap("iv_back")
        }
    }

    @Test
    fun numberPadAndMoreKeysSheetSendTheirKeysAndAKeyTheRemoteLacksSendsNothing() {
        // The expression evaluates as (list + NUMBERS) - 91, which removes key 91 (digit 7). Key
        // 106 for mute and key 46 for up are never stored.
        val app = homeWith(remote("Living TV", RemoteUtils.TV, listOf(1, 42, 50, 10195, 988, 300, 301) + NUMBERS - 91))
        app.tap("Living TV")
        // The button has no matching stored key, so pressing it must transmit nothing at all.
        assertEquals(emptyList<String>(), app.press("iv_mute"))
        assertEquals(emptyList<String>(), app.press("round_panel_up"))

        app.tap("iv_keyboard")
        // withIndex pairs each digit with its key id; num_7 must send nothing because 91 is not
        // stored.
        for ((digit, keyId) in NUMBERS.withIndex()) {
            assertEquals("num_$digit", if (keyId == 91) emptyList() else sent(keyId), app.press("num_$digit"))
        }
        // The same label, num_, is pressed twice, and the two presses must send different stored
        // keys: 10195 first, then 988.
        assertEquals(sent(10195), app.press("num_"))
        assertEquals(sent(988), app.press("num_"))

        app.tap("show_more")
        // Only Key 300 and Key 301 may be listed, which means the sheet must leave out every
        // stored key that the screen already has a button for. The labels come from the "Key $it"
        // names that remote() gives each key.
        assertEquals(listOf("Key 300", "Key 301"), app.views().filter { app.idName(it) == "button_name" }.map { (it as TextView).text.toString() })
        // press finds the sheet entry by its text and walks up to the nearest clickable parent.
        assertEquals(sent(301), app.press("Key 301"))
    }

    @Test
    fun vibrationFollowsTheShockSettingAndSettingsLeadToRemoteFeedback() {
        val app = homeWith(remote("Living TV", RemoteUtils.TV, listOf(1, 42)))
        // The shadow of the system vibrator records the length of the last vibration.
        val vibrator = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)
        app.tap("Living TV")
        // Clears what opening the remote caused, so the next check sees only the press.
        ShadowVibrator.reset()
        assertEquals(sent(1), app.press("iv_power"))
        // With the default setting, a key press vibrates for 100 ms.
        assertEquals(100L, vibrator.milliseconds)

        app.tap("iv_menu")
        assertTrue(app.top is SettingActivity)
        // One tap on btn_shock turns vibration off, as the checks after returning confirm.
        app.tap("btn_shock")
        app.tap("permission_feedback")
        assertTrue(app.top is RemoteFeedBackActivity)
        // The feedback screen shows the name of the open remote and receives its type as the
        // decimal string of RemoteUtils.TV.
        assertEquals("Living TV", (app.find("tv_remote_name") as TextView).text.toString())
        assertEquals("${RemoteUtils.TV}", app.top.intent.getStringExtra(RemoteFeedBackActivity.KEY_REMOTE_TYPE))
        // Two back taps: feedback to settings, then settings to the controller.
        app.tap("iv_back")
        app.tap("iv_back")

        ShadowVibrator.reset()
        assertEquals(sent(1), app.press("iv_power"))
        assertEquals(sent(42), app.press("round_panel_ok"))
        // After the toggle, neither press may vibrate, and the recorded duration stays at 0 from
        // the reset.
        assertFalse(vibrator.isVibrating)
        assertEquals(0L, vibrator.milliseconds)

        // A second tap on btn_shock turns vibration back on; there is no reset, so the 100 comes
        // from this press alone.
        app.tap("iv_menu")
        app.tap("btn_shock")
        app.tap("iv_back")
        assertEquals(sent(42), app.press("round_panel_ok"))
        assertEquals(100L, vibrator.milliseconds)
    }
}
