package cn.vallanor.smart.remote.standins

import android.bluetooth.BluetoothAdapter
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter
import org.robolectric.shadows.ShadowBluetoothAdapter

/**
 * Part of the Bluetooth LE stand-in (BleStandIns, see README): Robolectric's BluetoothAdapter shadow, except that
 * the app's own enable()/disable() switch Bluetooth the way the system does (state broadcasts, links dropped,
 * devices advertising again). Registered in src/test/resources/robolectric.properties.
 */
@Implements(BluetoothAdapter::class)
class BluetoothHostShadow : ShadowBluetoothAdapter() {
    @Implementation
    override fun enable(): Boolean {
        println("[BLE] the app switches Bluetooth on")
        BleStandIns.setBluetooth(true)
        return true
    }

    @Implementation
    override fun disable(): Boolean {
        println("[BLE] the app switches Bluetooth off")
        BleStandIns.setBluetooth(false)
        return true
    }

    companion object {
        @JvmStatic
        @Resetter
        fun resetAdapter() = ShadowBluetoothAdapter.reset()
    }
}
