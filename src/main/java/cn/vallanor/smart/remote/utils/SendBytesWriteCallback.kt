/*
 * Turns fastble write results into callbacks. Success logs and calls sendSuccess only for the
 * final packet. Every success or failure resets DeviceHelper's send status to 0 and refreshes the
 * light. Failure also runs bt_default_sleep before sendFailed.
 */
package cn.vallanor.smart.remote.utils

import android.util.Log

import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException

import kotlin.jvm.internal.Ref

class SendBytesWriteCallback (
    private val bleDevice: Ref.ObjectRef<BleDevice>,
    private val bluetoothHelper: BluetoothHelper,
    private val sendSuccess: (Int, Int, ByteArray) -> Unit,
    private val sendFailed: (Int, BleException) -> Unit
) : BleWriteCallback() {
    override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
        // For example, with 3 packets current reports 1, 2 and 3, and only 3 passes.
        if (current == total) {
            Log.e(BluetoothHelper.TAG, "${bleDevice.element.name}(${bleDevice.element.mac}): 写入成功> ${bluetoothHelper.debugByteArray(justWrite)}")
            sendSuccess(current, total, justWrite)
        }
        DeviceHelper.setSendStatus(0)
        bluetoothHelper.setLight()
    }

    override fun onWriteFailure(exception: BleException) {
        DeviceHelper.setSendStatus(0)
        bluetoothHelper.setLight()
        DeviceHelper.bt_default_sleep()

        sendFailed(0, exception)
    }
}
