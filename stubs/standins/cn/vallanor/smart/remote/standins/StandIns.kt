package cn.vallanor.smart.remote.standins

import androidx.room.RoomDatabase
import cn.vallanor.smart.remote.db.DbHelper
import cn.vallanor.smart.remote.utils.Constants
import cn.vallanor.smart.remote.utils.DeviceHelper
import org.robolectric.util.ReflectionHelpers

/**
 * Stand-ins for what the app talks to and cannot be had here (see README): the cloud API, the phone's IR emitter
 * and the Bluetooth LE devices. The start command and the tests install them before the app starts.
 */
object StandIns {
    fun install() {
        freshProcess()
        ApiStandIn.start()
        IrEmitterStandIn.install()
        BleStandIns.install()
    }

    /**
     * Each start is a new process of the app; under Robolectric its singletons outlive a test, so what they kept
     * (the open database's rows, the current device, the config's host, the preferences of an earlier Application) is dropped.
     */
    private fun freshProcess() {
        ReflectionHelpers.getField<RoomDatabase>(DbHelper, "mDb").clearAllTables()
        ReflectionHelpers.setField(Constants, "sharedPreferences", null)
        ReflectionHelpers.setField(Constants, "_res_prefix", null)
        ReflectionHelpers.setField(DeviceHelper, "_currentConnectedDevice", null)
        ReflectionHelpers.setField(DeviceHelper, "irDevice", null)
    }
}
