/*
 * Relays fastble connection events to an ALDevice, a BluetoothHelper and the caller's lambdas.
 * Start sets connect status 1, and failure and disconnect set 0. Each change refreshes the
 * helper's light before the matching lambda runs. Success is not reported directly: a 200-byte MTU
 * request follows, and BareConnectMtuCallback then sets status 2 and calls connectSuccess. The
 * progress dialog is read through a Ref holder at each event.
 */
package cn.vallanor.smart.remote.utils

import android.app.ProgressDialog
import android.bluetooth.BluetoothGatt
import android.util.Log

import cn.vallanor.smart.remote.entity.ALDevice

import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException

import kotlin.jvm.internal.Ref

class BareConnectCallback(
    private val showLoading: Boolean,
    private val progressDialog: Ref.ObjectRef<ProgressDialog>,
    // 回调发生时修改其连接状态
    private val alDevice: ALDevice,
    private val bluetoothHelper: BluetoothHelper,

    /**
     * 开始连接时触发的回调
     */
    private val connectStart: () -> Unit,

    /**
     * 建立连接失败，错误信息在 exception 中
     */
    private val connectFailed: (Int, BleException) -> Unit,

    /**
     * 建立连接成功
     */
    private val connectSuccess: (ALDevice) -> Unit,

    /**
     * 主动或被动连接断开
     * isActiveDisConnected=true 主动; isActiveDisConnected=false 被动
     */
    private val disconnect: (Boolean, ALDevice, BluetoothGatt, Int) -> Unit,
) : BleGattCallback() {

    override fun onStartConnect() {
        if (showLoading) {
            // The dialog is shown only when showLoading is true, yet every later event dismisses
            // it regardless.
            progressDialog.element.show()
        }

        alDevice.setConnectStatusInt(1)
        bluetoothHelper.setLight()

        connectStart.invoke()
    }

    override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {
        Log.e(BluetoothHelper.TAG, exception.toString())
        bluetoothHelper.dismissLoading(progressDialog.element)
        alDevice.setConnectStatusInt(0)
        bluetoothHelper.setLight()

        connectFailed(2, exception)
    }

    override fun onConnectSuccess(bleDevice: BleDevice, gatt: BluetoothGatt, status: Int) {
        bluetoothHelper.dismissLoading(progressDialog.element)
        // connectSuccess is passed on, not called. The caller hears of success only once the MTU
        // request ends, whether it succeeds or fails.
        BleManager.getInstance().setMtu(
            bleDevice,
            200,
            BareConnectMtuCallback(alDevice, bleDevice, bluetoothHelper, connectSuccess)
        )
    }

    override fun onDisConnected(
        isActiveDisConnected: Boolean,
        bleDevice: BleDevice,
        gatt: BluetoothGatt,
        status: Int
    ) {
        alDevice.setBleDevice(bleDevice)
        alDevice.setConnectStatusInt(0)
        bluetoothHelper.setLight()
        bluetoothHelper.dismissLoading(progressDialog.element)

        disconnect(isActiveDisConnected, alDevice, gatt, status)
    }
}
