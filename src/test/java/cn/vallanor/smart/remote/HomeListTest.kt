/*
 * Shared test helpers plus tests of the home remote list. freshPhone prepares the phone, and
 * homeWith additionally stores the on-device IR row and the given remotes, marks privacy as
 * agreed, and launches the app. remote() gives each key a pulse built from its id, and sent()
 * gives the string the emitter should record for that id, so a test can map a button straight to a
 * key id. press clicks, runs the main looper, then waits for the worker thread before reading the
 * emitter's record. The tests cover first-start device setup, list order and pinning, and the
 * long-press sheet down to an empty list.
 */
package cn.vallanor.smart.remote

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomDatabase
import cn.vallanor.smart.remote.bean.RemoteInfo
import cn.vallanor.smart.remote.bean.RemoteKeyInfo
import cn.vallanor.smart.remote.bean.RemoteKeyMetaInfo
import cn.vallanor.smart.remote.db.DbHelper
import cn.vallanor.smart.remote.db.bean.BTDevice
import cn.vallanor.smart.remote.db.bean.Remote
import cn.vallanor.smart.remote.standins.IrEmitterStandIn
import cn.vallanor.smart.remote.standins.StandIns
import cn.vallanor.smart.remote.ui.EditRemoteControllerActivity
import cn.vallanor.smart.remote.ui.MainActivity
import cn.vallanor.smart.remote.ui.controller.FanControllerActivity
import cn.vallanor.smart.remote.ui.controller.SoundcardControllerActivity
import cn.vallanor.smart.remote.utils.Constants
import cn.vallanor.smart.remote.utils.DeviceHelper
import cn.vallanor.smart.remote.utils.RemoteUtils
import cn.vallanor.smart.remote.utils.runOnNonUiThread
import com.pritevio.smart.remote.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The phone as a user has it: permissions granted when asked, Bluetooth on; no remotes, devices or current device yet. */
internal fun freshPhone() {
    StandIns.install()
    val app = RuntimeEnvironment.getApplication()
    // Grants READ_PHONE_STATE and the Bluetooth connect and scan permissions in advance, so the
    // app's permission checks pass.
    shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
    // Some tests switch the adapter off and on again themselves, as the pinning step in
    // HomeListTest does.
    shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
}

/** Home of a returning user (privacy agreed, phone emitter row stored as home init stores it) with [remotes] saved. */
internal fun homeWith(vararg remotes: Remote): AppDriver {
    freshPhone()
    val app = RuntimeEnvironment.getApplication()
    // An IR row that is also the default device, named with R.string.ir_on_device; the first-start
    // test expects exactly one row of this kind.
    DbHelper.createBT(BTDevice().apply { ir_device = 1; defaultDevice = 1; name = app.getString(R.string.ir_on_device) })
    remotes.forEach { DbHelper.insert(it) }
    // commit writes synchronously, so the agreement flag is stored before launch reads it.
    app.getSharedPreferences(app.getString(R.string.config_filename), 0).edit()
        .putLong(app.getString(R.string.agree_privacy), 1).commit()
    return AppDriver().launch()
}

/** A saved remote whose key k has the pulse [pulse] (k). */
internal fun remote(name: String, type: Int, keys: Iterable<Int>, pin: Int = 0) = Remote().apply {
    this.name = name
    deviceType = type
    // pinTop defaults to 0; pin = 1 puts the remote at the top of the list.
    pinTop = pin
    // Each key uses its id as its number, as "Key $it" for its name, as "k$it" for its code and as
    // pulse(it) for its pattern. The "38000" given here is the same value that starts every string
    // in sent().
    apiIrData = RemoteInfo("38000", 7, keys.map { RemoteKeyInfo(it, RemoteKeyMetaInfo("Key $it", "k$it"), 7, pulse(it), "", "", "", it, it) }, 1, type)
}

/**
 * Example: key 42 gives "9000, 4500, 560, 42", and sent(42) expects "38000:9000,4500,560,42", with
 * the spaces dropped after the commas.
 */
internal fun pulse(keyId: Int) = "9000, 4500, 560, $keyId"

/** What the emitter received for key k of a [remote]. */
internal fun sent(vararg keyIds: Int) = keyIds.map { "38000:9000,4500,560,$it" }

/** Taps [label] and waits for the app's worker thread; returns what the phone's IR emitter transmitted. */
internal fun AppDriver.press(label: String): List<String> {
    // Clears the record so that the result holds only this press.
    IrEmitterStandIn.sent.clear()
    var v: View? = find(label)
    // The label may match a child view such as a TextView, so the click goes to the nearest
    // clickable ancestor; if none exists, v!! throws.
    while (v != null && !v.isClickable) v = v.parent as? View
    v!!.performClick()
    // Runs the click handler and anything it posted to the main thread.
    shadowOf(Looper.getMainLooper()).idle()
    val done = CountDownLatch(1)
    // A task queued on runOnNonUiThread counts down the latch; after at most 5 s the method
    // returns whatever has been recorded by then.
    runOnNonUiThread { done.countDown() }
    done.await(5, TimeUnit.SECONDS)
    return IrEmitterStandIn.sent.map { it.toString() }
}

/** Scrolls the home list to the remote named [name] and taps it. */
internal fun AppDriver.openRemote(name: String) {
    val list = top.findViewById<RecyclerView>(R.id.recycler_remote)
    // The scroll index is the remote's position in DbHelper.getAllRemote(); settle lays out the
    // rows before tap looks for the name.
    list.scrollToPosition(DbHelper.getAllRemote().indexOfFirst { it.name == name })
    settle()
    tap(name)
}

private fun AppDriver.listed(): List<String> {
    val list = top.findViewById<RecyclerView>(R.id.recycler_remote)
    // Reads only the rows that are currently attached to the RecyclerView, not every stored
    // remote.
    return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_remote_name).text.toString() }
}


@RunWith(RobolectricTestRunner::class)
class HomeListTest {

    @Test
    fun homeInitStoresThePhoneEmitterOnceAndMakesItTheCurrentDevice() {
        freshPhone()
        val app = AppDriver().launch()
        app.tap("btn_agree_privacy")
        app.tap("iv_add_remote_control")
        // once the device is set, the first tap may already open the device types
        if (app.top !is MainActivity) app.tap("back")
        app.tap("iv_add_remote_control")
        val ir = DbHelper.getBTDeviceList().filter { it.ir_device == 1 }
        assertEquals(listOf(app.top.getString(R.string.ir_on_device)), ir.map { it.name })
        assertEquals(app.top.getString(R.string.ir_on_device), DeviceHelper.getCurrentConnectedDevice()!!.getBTDevice()!!.name)
        // connected is what BluetoothHelper.setLight shows as the green light
        assertEquals(DeviceHelper.BLUETOOTH_STATUS_CONNECTED, DeviceHelper.getCurrentDeviceStatus())
    }

    @Test
    fun savedRemotesShowPinnedFirstAndATapOpensTheControllerOfTheirType() {
        val app = homeWith(
            remote("Bedroom fan", RemoteUtils.FAN, listOf(1)),
            remote("Karaoke", RemoteUtils.SOUNDCARD, listOf(1), pin = 1),
            remote("Hall fan", RemoteUtils.FAN, listOf(1)),
            remote("Untyped", 0, listOf(1)))
        // The pinned remote comes first and the rest follow newest first: rows inserted Bedroom
        // fan, Karaoke, Hall fan, Untyped are listed Karaoke, Untyped, Hall fan, Bedroom fan. Type
        // 0 is still listed.
        assertEquals(listOf("Karaoke", "Untyped", "Hall fan", "Bedroom fan"), app.listed())
        assertTrue(app.find("ctv_tip_cornner").isShown)
        app.tap("Karaoke")
        assertTrue(app.top is SoundcardControllerActivity)
        app.tap("iv_back")
        app.tap("Hall fan")
        assertTrue(app.top is FanControllerActivity)
    }

    @Test
    fun longPressSheetPinsRenamesAndDeletesUntilTheListIsEmpty() {
        val app = homeWith(remote("Bedroom fan", RemoteUtils.FAN, listOf(1)), remote("Living TV", RemoteUtils.TV, listOf(1)))
        // Again newest first: Living TV was inserted last, so it is listed first.
        assertEquals(listOf("Living TV", "Bedroom fan"), app.listed())

        // A long press opens a bottom sheet titled with the remote's name.
        app.longPress("Bedroom fan")
        assertEquals("Bedroom fan", (app.find("tv_title_bottom") as TextView).text.toString())
        app.tap(app.top.getString(R.string.pin_to_top))
        assertEquals(listOf("Bedroom fan", "Living TV"), app.listed())
        app.longPress("Bedroom fan")
        app.tap(app.top.getString(R.string.cancel_pin_to_top))
        assertEquals(listOf("Living TV", "Bedroom fan"), app.listed())

        app.longPress("Living TV")
        app.tap("tv_edit")
        assertTrue(app.top is EditRemoteControllerActivity)
        // An edit opened from the home list shows no tv_quick_naming_label.
        assertTrue(app.views().none { app.idName(it) == "tv_quick_naming_label" })
        assertEquals("Living TV", (app.find("et_remote_controller_name") as TextView).text.toString())
        app.type("et_remote_controller_name", "Den TV")
        app.tap("btn_edit_remote_controller_finish")
        assertTrue(app.top is MainActivity)
        assertEquals(listOf("Den TV", "Bedroom fan"), app.listed())
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)  // pinning with Bluetooth off offers to turn it on
        app.longPress("Den TV")
        app.tap(app.top.getString(R.string.pin_to_top))
        app.find(app.top.getString(R.string.lb_search_device_bt_off))
        app.tap("back")
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)

        app.longPress("Den TV")
        app.tap("tv_delete")
        app.longPress("Bedroom fan")
        app.tap("tv_delete")
        // After both deletes the database holds no remotes and the empty-list view is shown.
        assertEquals(emptyList<String>(), DbHelper.getAllRemote().map { it.name })
        assertTrue(app.find("tv_empty_control").isShown)
    }
}
