package cn.vallanor.smart.remote.utils

import cn.vallanor.smart.remote.entity.ALDevice

import com.clj.fastble.callback.BleMtuChangedCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException

class BareConnectMtuCallback(
    private val alDevice: ALDevice,
    private val bleDevice: BleDevice,
    private val bluetoothHelper: BluetoothHelper,
    private val connectSuccess: (ALDevice) -> Unit
) : BleMtuChangedCallback() {
    /** The link stays up with the default MTU, so the connection is complete all the same. */
    override fun onSetMTUFailure(exception: BleException?) {
        onMtuChanged(23)
    }

    /**
     * The connection counts as complete only once the MTU request has ended; status 2 is stored and
     * the light refreshed before notifying.
     */
    override fun onMtuChanged(mtu: Int) {
        alDevice.setBleDevice(bleDevice)
        alDevice.setConnectStatusInt(2)
        bluetoothHelper.setLight()

        connectSuccess(alDevice)
    }
}
