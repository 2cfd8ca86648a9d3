/*
 * Drives a remote-control device over Bluetooth LE through the FastBle BleManager, or through the
 * phone's infrared emitter for IR devices, and mirrors the link state on an optional status light.
 * Most public operations follow the same chain. autoConnect picks the given or default device and
 * calls bare_connect when it is not yet connected. setBareNotify then subscribes to the notify
 * characteristic, and only inside its success callback is a frame built and written with
 * sendBytes. Device replies arrive through the notification callback and drive the next step.
 * Frames come from build_command or buildAJDeviceCommand (0xa5, length, command code, payload,
 * CRC), while HID reports are raw byte arrays; connection and send state live in DeviceHelper's
 * static fields, which setLight reads.
 */
package cn.vallanor.smart.remote.utils

import android.app.Application
import android.app.ProgressDialog
import android.bluetooth.BluetoothGatt
import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Handler
import android.os.Looper
import android.util.Log

import cn.vallanor.smart.remote.app.RemoteApp
import cn.vallanor.smart.remote.bean.ACMetaFromAJ
import cn.vallanor.smart.remote.bean.RemoteKeyInfo
import cn.vallanor.smart.remote.db.bean.BTDevice
import cn.vallanor.smart.remote.entity.ALDevice
import cn.vallanor.smart.remote.ui.view.StatusLight
import cn.vallanor.smart.remote.ui.view.StatusLightWithText

import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException

import java.math.BigInteger

/**
 * The constructor is private, so the only instance comes from the companion's get(), and the light
 * and context fields below are shared by every caller.
 */
class BluetoothHelper private constructor() {
    /**
     * Set by setStatusLight; while it is null, setLight does nothing.
     */
    private var light: StatusLightWithText? = null
    private var current_bt_device: BTDevice? = null
    /**
     * Application context used when dismissing loading dialogs, so dismissal does not depend on
     * the caller's context.
     */
    private var _context = RemoteApp.context

    /**
     * Attaching a light refreshes it at once from the current DeviceHelper state, through
     * setLight's default argument.
     */
    fun setStatusLight(light: StatusLightWithText) {
        this.light = light
        this.setLight()
    }

    /**
     * The default RED means "derive the colour from DeviceHelper" rather than "show red"; any
     * other status is applied directly. Example: with currentDeviceStatus CONNECTED and send
     * status BUSY the derived colour is OFF, and with DISCONNECTED it is RED. A connection status
     * that matches none of the three values leaves OFF.
     */
    fun setLight(status: Int = StatusLight.STATUS_LIGHT_RED) {
        if (this.light != null) {

            var current_status: Int = StatusLight.STATUS_LIGHT_OFF
            // Passing RED explicitly still takes the derive path, because RED doubles as the
            // sentinel.
            if (status != StatusLight.STATUS_LIGHT_RED) {
                this.light!!.setCurrentStatus(status)
                return
            }
            // Derive the light from the current connection and send state
            when (DeviceHelper.currentDeviceStatus) {
                DeviceHelper.BLUETOOTH_STATUS_DISCONNECTED -> current_status = StatusLight.STATUS_LIGHT_RED
                DeviceHelper.BLUETOOTH_STATUS_CONNECTING -> current_status = StatusLight.STATUS_LIGHT_ORANGE
                DeviceHelper.BLUETOOTH_STATUS_CONNECTED -> current_status = StatusLight.STATUS_LIGHT_LIGHT
            }
            // Only a connected link is refined by send status, so a pending send shows OFF even
            // though the link is up.
            if (current_status == StatusLight.STATUS_LIGHT_LIGHT) {
                when (DeviceHelper.getSendStatus()) {
                    DeviceHelper.BLUETOOTH_SEND_READY -> current_status = StatusLight.STATUS_LIGHT_LIGHT
                    DeviceHelper.BLUETOOTH_SEND_BUSY -> current_status = StatusLight.STATUS_LIGHT_OFF
                }
            }
            this.light!!.setCurrentStatus(current_status)
        }
    }
    /**
     * One value sets both the connect timeout and the operate timeout; 5000 gives 5000 ms for
     * each.
     */
    fun setOperationTime(connectTimeout: Long = 5000L) {
        BleManager.getInstance().setConnectOverTime(connectTimeout).operateTimeout = connectTimeout.toInt()
    }
    /**
     * Builds one formatted piece per byte and logs the joined string at error level under TAG;
     * both builders and several notification handlers call it on every frame.
     */
    fun debugByteArray(bytes: ByteArray) {
        var key = ""
        for (i in bytes.indices) {
            key += String.format("", bytes[i])
        }
        Log.e(TAG, "DebugByte: $key")
    }



    fun fromHexString(src: String): ByteArray {
        // The "10" prefix keeps leading zero bytes; it is dropped again below
        val hex = "10" + src.replace(Regex(""), "")
        val buffer = BigInteger(hex, 16).toByteArray()
        // Dropping the first byte removes the prefix. Example: src 00FF becomes 1000FF, BigInteger
        // yields 10 00 FF, and the result is 00 FF. An odd-length src such as FFF becomes 10FFF,
        // which yields 01 0F FF and returns 0F FF, as if padded with a leading zero.
        return buffer.copyOfRange(1, buffer.size)
    }

    /**
     * Dismisses only while the dialog is showing, through RemoteUtils with the application
     * context, so calls after the first do nothing.
     */
    fun dismissLoading(_progressDialog: ProgressDialog) {
        if (_progressDialog.isShowing) {
            RemoteUtils.dismissLoading(this._context, _progressDialog)
        }

    }

    /**
     * Connects alDevice's BLE peripheral by MAC and reports through the four callbacks, updating
     * alDevice.connectionStatusInt at each step. It returns without any callback when the device
     * is busy or has no MAC. It calls connect_success at once when the device is IR or already
     * connected.
     */
    fun bare_connect(
        context: Context,
        alDevice: ALDevice,
        connect_start: () -> Unit,
        connect_success: (ALDevice?) -> Unit,
        connect_failed: (Int, BleException?) -> Unit,
        disconnect: (isActiveDisConnected: Boolean, device: ALDevice, gatt: BluetoothGatt?, status: Int) -> Unit,
        quickTest: Boolean = false,
        showLoading: Boolean
    ) {

        // Recorded before any check, so even a device that then fails becomes DeviceHelper's
        // current device.
        DeviceHelper.currentDevice = alDevice
        val btDevice = alDevice.bTDevice
        if (btDevice == null) {

            // Reported as BLE_ACTION_FAILED_CONNECT_FAILED (2) with a null exception, since no
            // connection was attempted.
            connect_failed(BLE_ACTION_FAILED_CONNECT_FAILED, null)
            return
        }
        if (!alDevice.isIrDevice && !alDevice.connectStatus) {
            // Quick tests allow 10 s instead of 15 s. The same value is used for the connect
            // timeout, the single reconnect interval and the operate timeout.
            var overTime = if (quickTest) 10000L else 15000L
            if (alDevice.isBTDeviceBusy()) {
                Log.e(TAG, "设备繁忙中，本次链接放弃")
                this.setLight()
                return
            }
            Log.e(TAG, "" + btDevice?.id + ", " + alDevice.connectStatus + ", Busy:" + alDevice.isBTDeviceBusy() + ",Int:" + alDevice.connectionStatusInt)
            // Marked connecting before the library call; the callbacks below later set CONNECTED
            // or DISCONNECTED.
            alDevice.connectionStatusInt = DeviceHelper.BLUETOOTH_STATUS_CONNECTING
            Log.e(TAG, "" + btDevice?.id + ", " + alDevice.connectStatus + ", Busy:" + alDevice.isBTDeviceBusy() + ",Int:" + alDevice.connectionStatusInt)
            this.setLight()
            // The library is initialised with the application context on every connect attempt and
            // then configured; writes are split into packets of at most 200 bytes.
            BleManager.getInstance().init(RemoteApp.context as Application)
            BleManager.getInstance()
                .enableLog(true)
                .setSplitWriteNum(200)
                .setConnectOverTime(overTime)
                .setReConnectCount(1, overTime)
                .setOperateTimeout(overTime.toInt())

            // The dialog is created on every attempt but shown only in onStartConnect when
            // showLoading is set; each outcome callback dismisses it.
            val compatibleConnectLoading = RemoteUtils.showConnectionLoading(context)
            // With no MAC the attempt ends here with no callback.
            if (btDevice?.mac == null) {
                this.setLight()
                return
            }
            BleManager.getInstance().connect(btDevice?.mac, object : BleGattCallback() {
                override fun onStartConnect() {
                    if (showLoading) {
                        compatibleConnectLoading.show()
                    }

                    connect_start()
                }

                override fun onConnectFail(bleDevice: BleDevice?, exception: BleException?) {
                    alDevice.connectionStatusInt = DeviceHelper.BLUETOOTH_STATUS_DISCONNECTED
                    Log.e(TAG, "Connection Failed")
                    dismissLoading(compatibleConnectLoading)
                    connect_failed(BLE_ACTION_FAILED_CONNECT_FAILED, exception)
                }


                override fun onConnectSuccess(bleDevice: BleDevice?, gatt: BluetoothGatt?, status: Int) {
                    Log.e(TAG, "MAINA G const")

                    // The library device is stored on alDevice because sendBytes and setBareNotify
                    // read it from there.
                    alDevice.bleDevice = bleDevice!!
                    alDevice.connectionStatusInt = DeviceHelper.BLUETOOTH_STATUS_CONNECTED
                    dismissLoading(compatibleConnectLoading)
                    alDevice.debug()
                    connect_success(alDevice)
                }

                override fun onDisConnected(
                    isActiveDisConnected: Boolean,
                    bleDevice: BleDevice?,
                    gatt: BluetoothGatt?,
                    status: Int
                ) {
                    // Status is cleared before the caller's disconnect handler runs, so the
                    // handler sees the device as disconnected.
                    alDevice.connectionStatusInt = DeviceHelper.BLUETOOTH_STATUS_DISCONNECTED
                    disconnect(
                            isActiveDisConnected,
                            alDevice,
                            gatt,
                            status
                    )
                    dismissLoading(compatibleConnectLoading)
                }
            })
        } else {
            Log.e(TAG, "")
            // IR devices and already connected devices skip the connection and succeed immediately
            // with the same alDevice.
            connect_success(alDevice)
        }

    }

    /**
     * Subscribes to the device's notify characteristic and routes its three outcomes to the
     * callbacks. onCharacteristicChanged is the channel through which device replies come back,
     * and callers use it to advance multi-step exchanges. A device that is not connected, has no
     * library device or has no stored device fails with a null exception before subscribing.
     */
    fun setBareNotify(
        context: Context,
        alDevice: ALDevice,
        onNotifySuccess: () -> Unit,
        onNotifyFailed: (BleException?) -> Unit,
        onCharacteristicChanged: (ByteArray) -> Unit,
        showLoading: Boolean = false
    ) {
        // The download dialog is created on every call and shown only with showLoading; success,
        // failure and each notification dismiss it.
        val downloadProgress = RemoteUtils.showDownloadLoading(context)
        if (showLoading) {
            downloadProgress.show()
        }
        if (!alDevice.connectStatus) {
            onNotifyFailed(null)
            return
        }
        val bleDevice = alDevice.bleDevice
        if (bleDevice == null) {
            onNotifyFailed(null)
            return
        }
        val btDevice = alDevice.bTDevice
        if (btDevice == null) {
            onNotifyFailed(null)
            return
        }
        alDevice.debug()
        // Notifications need the service, notify and write UUIDs to be known
        if (!btDevice.uuid_notify.isNullOrEmpty() && !btDevice.uuid_service.isNullOrEmpty() && !btDevice.uuid_write.isNullOrEmpty()) {
            BleManager.getInstance().notify(bleDevice, btDevice.uuid_service, btDevice.uuid_notify, object : BleNotifyCallback() {
                override fun onNotifySuccess() {
                    dismissLoading(downloadProgress)
                    onNotifySuccess.invoke()
                }

                override fun onNotifyFailure(exception: BleException) {
                    dismissLoading(downloadProgress)
                    onNotifyFailed.invoke(exception)
                }

                // Fires once per notification for as long as the subscription lasts; each reply is
                // forwarded, and dismissLoading ignores a dialog that is already gone.
                override fun onCharacteristicChanged(data: ByteArray) {
                    dismissLoading(downloadProgress)
                    onCharacteristicChanged.invoke(data)
                }
            })
            return
        }
        // If any of the three UUIDs is missing or empty, the call ends here as a failure with no
        // exception.
        onNotifyFailed(null)
    }

    /**
     * Resolves which device to use, connects it over BLE if needed, and reports through
     * after_connect_success, onFailed or onDisconnected. A null or empty optALDevice falls back to
     * DeviceHelper.getDefaultDevice(); if that is also empty, the method returns without any
     * callback.
     */
    fun autoConnect(
        context: Context,
        after_connect_success: (ALDevice?) -> Unit,
        showLoading: Boolean = false,
        optALDevice: ALDevice? = null,
        onDisconnected: (ALDevice) -> Unit,
        onFailed: (ALDevice) -> Unit
    ) {
        var alDevice: ALDevice? = optALDevice
        if ((alDevice == null || alDevice.isEmptyOrNull())) {

            Log.e(TAG, "autoConnect 没有指定设备，要去找默认设备了:")
            alDevice = DeviceHelper.getDefaultDevice()
            if (alDevice == null || alDevice.isEmptyOrNull()) {
                return
            }
        } else {

            Log.e(TAG, "autoConnect 指定了设备：${alDevice?.bTDevice?.name}" + "" + alDevice?.connectionStatusInt)
        }

        // Only a BLE device that is not yet connected goes through bare_connect; IR devices and
        // connected BLE devices take the else branch and succeed at once.
        if (!alDevice.isIrDevice && !alDevice.connectStatus) {
            Log.e(TAG, "autoConnect.detect BLE, send data via BLE")
            this.bare_connect(context, alDevice, {
                Log.e(TAG, "autoConnect.connect_start BLE, send data via BLE")
            }, { device ->
                Log.e(TAG, "autoConnect.connect_success BLE, send data via BLE")
                // A null device ends the success path without calling after_connect_success.
                if (device == null) {
                    Log.e(TAG, "MainActivity Connection Failed")
                    return@bare_connect
                }
                DeviceHelper.currentDeviceStatus = DeviceHelper.BLUETOOTH_STATUS_DISCONNECTED
                after_connect_success?.invoke(device)

            }, { _: Int, exception: BleException? ->
                Log.e(TAG, "autoConnect.connect_failed BLE, send data via BLE")
                DeviceHelper.currentDeviceStatus = DeviceHelper.BLUETOOTH_STATUS_DISCONNECTED
                // The failure code and exception from bare_connect are dropped; onFailed receives
                // only the device.
                onFailed?.invoke(alDevice)

            }, { _, device: ALDevice, gatt: BluetoothGatt?, status: Int ->
                Log.e(TAG, "autoConnect.disconnect BLE, send data via BLE")
                // Both the shared DeviceHelper status and the device's own status are cleared
                // before the caller hears of the disconnect.
                DeviceHelper.currentDeviceStatus = DeviceHelper.BLUETOOTH_STATUS_DISCONNECTED
                device.connectionStatusInt = DeviceHelper.BLUETOOTH_STATUS_DISCONNECTED
                onDisconnected?.invoke(device)
            }, showLoading = showLoading)
        } else {
            Log.e(TAG, "autoConnect.IR.Connected, send data via IR : isIR: ${alDevice.isIrDevice}, Status:${alDevice.connectStatus}")
            // IR and already connected devices are marked CONNECTED and handed straight to the
            // caller.
            alDevice.connectionStatusInt = DeviceHelper.BLUETOOTH_STATUS_CONNECTED
            after_connect_success(alDevice)
        }
    }

    /**
     * Frames a payload as 0xa5, total length, command code, device id, function byte, payload,
     * then two CRC bytes. Example: an empty payload gives a 7-byte frame with length byte 7, and
     * fillEmptyCmd's 93-byte payload gives 100 bytes. The length is stored with toByte, so only
     * its low 8 bits survive. A cmd not listed in the when leaves the code byte 0.
     */
    fun build_command(is_ac: Boolean, deviceId: Int, cmd_bytes: ByteArray, cmd: Int, func_byte: Byte): ByteArray {
        val send_bytes: ByteArray
        var length = cmd_bytes.size + 5 + 2//a5、len、code、id、ctrl、crc
        send_bytes = ByteArray(length)
        send_bytes[0] = (0xa5).toByte()
        send_bytes[1] = length.toByte()
        // Maps the class's internal command ids to wire codes; for example, BLE_BUILD_COMMAND_DOWN
        // (1) is written as 0x02.
        when (cmd) {
            BLE_BUILD_COMMAND_TEST -> send_bytes[2] = 0x01
            BLE_BUILD_COMMAND_DOWN -> send_bytes[2] = 0x02
            BLE_BUILD_COMMAND_COMPLETE -> send_bytes[2] = 0x05
            BLE_BUILD_COMMAND_CLOSE -> send_bytes[2] = 0x06
            BLE_BUILD_COMMAND_LIGHT -> send_bytes[2] = 0x10
            BLE_BUILD_COMMAND_AC -> send_bytes[2] = 0x11
            BLE_BUILD_STATE_LIGHT -> send_bytes[2] = 0x12
            BLE_BUILD_STATE_AC -> send_bytes[2] = 0x13//查状态
        }

        // Ids above 50 are reduced modulo 50, so 57 becomes 7 and 100 becomes 0; ids up to 50 are
        // used as they are.
        if (deviceId > 50) {
            send_bytes[3] = (deviceId % 50).toByte()
        } else {
            send_bytes[3] = deviceId.toByte()
        }
        send_bytes[4] = func_byte
        System.arraycopy(cmd_bytes, 0, send_bytes, 5, cmd_bytes.size)
        // The CRC covers every byte before the last two, header included.
        val checksum_int: Int = CRC16.ARC(send_bytes, 0, length - 2)
        // Swaps the two low bytes of the CRC: 0x1234 becomes 0x3412, and the next line writes 0x34
        // then 0x12, so the CRC goes out low byte first.
        val checksum_conv: Int = Integer.reverseBytes(checksum_int) ushr 16
        System.arraycopy(byteArrayOf((checksum_conv shr 8).toByte(), checksum_conv.toByte()), 0, send_bytes, length - 2, 2)
        debugByteArray(send_bytes)
        return send_bytes
    }
    /**
     * Frames a payload as 0xa5, length, command code, payload, then CRC, with no device id or
     * function byte. The length still counts 7 extra bytes, so two zero bytes sit between payload
     * and CRC; an empty payload gives a5 07 code 00 00 crcLo crcHi. This builder also knows the AC
     * search and MF select codes 0x14 and 0x15.
     */
    fun buildAJDeviceCommand(cmd_bytes: ByteArray, cmd: Int): ByteArray {
        val send_bytes: ByteArray
        var length = cmd_bytes.size + 5 + 2
        send_bytes = ByteArray(length)
        send_bytes[0] = (0xa5).toByte()
        send_bytes[1] = length.toByte()
        when (cmd) {
            BLE_BUILD_COMMAND_TEST -> send_bytes[2] = 0x01
            BLE_BUILD_COMMAND_DOWN -> send_bytes[2] = 0x02
            BLE_BUILD_COMMAND_COMPLETE -> send_bytes[2] = 0x05
            BLE_BUILD_COMMAND_CLOSE -> send_bytes[2] = 0x06
            BLE_BUILD_COMMAND_LIGHT -> send_bytes[2] = 0x10
            BLE_BUILD_COMMAND_AC -> send_bytes[2] = 0x11
            BLE_BUILD_STATE_LIGHT -> send_bytes[2] = 0x12
            BLE_BUILD_STATE_AC -> send_bytes[2] = 0x13//查状态
            BLE_BUILD_STATE_AC_SEARCH -> send_bytes[2] = 0x14
            BLE_BUILD_MF_SELECT -> send_bytes[2] = 0x15
        }

        // The payload starts at index 3, right after the code byte.
        System.arraycopy(cmd_bytes, 0, send_bytes, 3, cmd_bytes.size)
        // The CRC is the same low-byte-first CRC as in build_command, taken over all bytes before
        // the last two.
        val checksum_int: Int = CRC16.ARC(send_bytes, 0, length - 2)
        val checksum_conv: Int = Integer.reverseBytes(checksum_int) ushr 16
        System.arraycopy(byteArrayOf((checksum_conv shr 8).toByte(), checksum_conv.toByte()), 0, send_bytes, length - 2, 2)
        debugByteArray(send_bytes)
        return send_bytes
    }

    private fun dismissDialog(dialog: ProgressDialog) {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /**
     * Sends the CLOSE frame (code 0x06, empty payload); the device id falls back to 1 when there
     * is no stored device. The shared status is set to DISCONNECTED before the write is attempted,
     * so setLight derives red from this point on.
     */
    fun closeConnect(
        alDevice: ALDevice,
        isAc: Boolean = false,
        sendSuccess: (connect_type: Int, status: Int, data: ByteArray) -> Unit,
        sendFailed: (code: Int, exception: BleException?) -> Unit
    ) {
        val btDevice = alDevice.bTDevice

        if (btDevice == null) {
            sendFailed(1, null)
        }
        val device_id = btDevice?.id ?: 1
        val to_send = this.build_command(
            false,
            device_id,
            ByteArray(0),
            BLE_BUILD_COMMAND_CLOSE,
            0.toByte()
        )
        DeviceHelper.currentDeviceStatus = DeviceHelper.BLUETOOTH_STATUS_DISCONNECTED
        this.sendBytes(alDevice, to_send, sendSuccess, sendFailed)
    }

    /**
     * Writes a prepared frame to the write characteristic under the stored service UUID. A device
     * that is not connected, has no library device or has no stored device fails with
     * BLE_ACTION_FAILED_NOMAC (1) before writing. A write error reports
     * BLE_SEND_FAILED_BROKENDEVICE, which is also 1, so the code alone does not tell the two
     * apart. On success, sendSuccess receives the library's current and total counts and the bytes
     * just written.
     */
    fun sendBytes(
        alDevice: ALDevice,
        _to_send: ByteArray,
        sendSuccess: (connect_type: Int, status: Int, data: ByteArray) -> Unit,
        sendFailed: (code: Int, exception: BleException?) -> Unit
    ) {
        if (!alDevice.connectStatus) {
            sendFailed(BLE_ACTION_FAILED_NOMAC, null)
            return
        }
        val bleDevice = alDevice.bleDevice
        if (bleDevice == null) {
            sendFailed(BLE_ACTION_FAILED_NOMAC, null)
            return
        }

        val btDevice = alDevice.bTDevice
        if (btDevice == null) {
            sendFailed(BLE_ACTION_FAILED_NOMAC, null)
            return
        }

        BleManager.getInstance().write(alDevice.bleDevice, btDevice.uuid_service, btDevice.uuid_write, _to_send,
            object : BleWriteCallback() {
                override fun onWriteSuccess(current: Int, total: Int, justWrite: ByteArray) {
                    sendSuccess(current, total, justWrite)
                }

                override fun onWriteFailure(exception: BleException) {
                    sendFailed(BLE_SEND_FAILED_BROKENDEVICE, exception)
                }
            })
    }



    fun transmit(frequency: Int, pulseData: String) {
    }

    /**
     * Sends a pulse string as a TEST frame with device id 0 and keyId as the function byte,
     * truncated to a byte (keyId 300 becomes 44). The light is set as soon as the write is issued,
     * before its callback, and the logged time covers only building and starting the write.
     */
    fun testKey(
        alDevice: ALDevice,
        pulseData: String,
        keyId: Int,
        sendSuccess: (connect_type: Int, status: Int, data: ByteArray) -> Unit,
        sendFailed: (code: Int, exception: BleException?) -> Unit

    ) {
        val old_time = System.currentTimeMillis()
        var to_send: ByteArray =
            this.build_command(
                false,
                0,
                this.fromHexString(pulseData),
                BLE_BUILD_COMMAND_TEST,
                keyId.toByte()
            )
        this.sendBytes(alDevice, to_send, sendSuccess, sendFailed)
        this.setLight(StatusLight.STATUS_LIGHT_LIGHT)
        val new_time = System.currentTimeMillis()
        Log.e(TAG, "" + (new_time - old_time))
    }

    /**
     * Builds the same frame as testKey but with the DOWN code 0x02; downloadToRemote calls it once
     * per key, each call after a device notification.
     */
    fun downloadKey(
        alDevice: ALDevice,
        pulseData: String,
        keyId: Int,
        isAc: Boolean = false,
        sendSuccess: (connect_type: Int, status: Int, data: ByteArray) -> Unit,
        sendFailed: (code: Int, exception: BleException?) -> Unit

    ) {
        val to_send: ByteArray =
            this.build_command(
                isAc,
                0,
                this.fromHexString(pulseData),
                BLE_BUILD_COMMAND_DOWN,
                keyId.toByte()
            )
        this.sendBytes(alDevice, to_send, sendSuccess, sendFailed)
    }

    /**
     * Writes a DOWN frame whose payload is 93 zero bytes for keyId, giving a 100-byte frame with
     * length byte 100; downloadToRemote uses it for the ids in its zeroify list.
     */
    fun fillEmptyCmd(
        alDevice: ALDevice,
        keyId: Int,
        sendSuccess: (connect_type: Int, status: Int, data: ByteArray) -> Unit,
        sendFailed: (code: Int, exception: BleException?) -> Unit

    ) {
        val to_send: ByteArray =
            this.build_command(
                false,
                0,
                ByteArray(93),
                BLE_BUILD_COMMAND_DOWN,
                keyId.toByte()
            )
        this.sendBytes(alDevice, to_send, sendSuccess, sendFailed)
    }

    /**
     * Sends the empty COMPLETE frame (code 0x05, 7 bytes), which downloadToRemote issues once all
     * keys and zero fills are written.
     */
    fun downloadComplete(
        alDevice: ALDevice,
        isAc: Boolean = false,
        sendSuccess: (connect_type: Int, status: Int, data: ByteArray) -> Unit,
        sendFailed: (code: Int, exception: BleException?) -> Unit

    ) {
        val to_send: ByteArray =
            this.build_command(
                false,
                0,
                ByteArray(0),
                BLE_BUILD_COMMAND_COMPLETE,
                0.toByte()
            )
        this.sendBytes(alDevice, to_send, sendSuccess, sendFailed)
    }

    /**
     * Sends one key either through the infrared emitter or over BLE. For IR it transmits pulse at
     * frequency and reports success with zeros and an empty array. For BLE it connects,
     * subscribes, writes ag_pulse as a TEST frame, and delivers the reply through actionOnNotify.
     * DeviceHelper's send status acts as a lock on the BLE path: it is BUSY from subscription
     * until a write failure or the next notification.
     */
    fun send_code(
        context: Context,
        alDevice: ALDevice,
        frequency: Int,
        key_id: Int,
        ag_pulse: String,
        pulse: String,
        sendSuccess: (connect_type: Int, status: Int, data: ByteArray) -> Unit,
        sendFailed: (code: Int, exception: BleException?) -> Unit,
        actionOnNotify: (debug_info: ByteArray) -> Unit = {}

    ) {
        val btDevice = alDevice.bTDevice
        if(btDevice == null){
            Log.e(TAG, "send_code 679 null")
            sendFailed(1, null)
            return
        }
        // IrUtil.get may return null; in that case nothing is transmitted, but success is still
        // reported.
        if (alDevice.isIrDevice) {
            this.setLight(StatusLight.STATUS_LIGHT_LIGHT)
            val irmgr = IrUtil.get(context)
            irmgr?.transmit(frequency, pulse)
            sendSuccess(0, 0, ByteArray(0))
            // The transmit has returned: hand on the completion the way a blaster's notification arrives.
            Handler(Looper.getMainLooper()).post { actionOnNotify(ByteArray(0)) }
        } else {
            this.setLight(StatusLight.STATUS_LIGHT_OFF)
            // A send is already in progress
            if (DeviceHelper.getSendStatus() == DeviceHelper.BLUETOOTH_SEND_BUSY) {
                return
            }
            // autoConnect gets null for the device, so the connection goes to DeviceHelper's
            // default device, and receivedALDevice (not alDevice) is used for the notify and the
            // write.
            this.autoConnect(context, { receivedALDevice ->
                if (receivedALDevice == null) {
                    return@autoConnect
                }

                this.setBareNotify(context, receivedALDevice, {
                    // The status is marked busy only once notifications are active, right before
                    // the write, so a failed subscription never locks later sends.
                    DeviceHelper.setSendStatus(DeviceHelper.BLUETOOTH_SEND_BUSY)
                    this.testKey(receivedALDevice, ag_pulse, key_id, { current, total, data ->
                        this.setLight()
                        // Success here only means the write was accepted; the send status stays
                        // BUSY until a notification or a failure.
                        sendSuccess(current, total, data)
                    }, { code, exception ->
                        DeviceHelper.setSendStatus(DeviceHelper.BLUETOOTH_SEND_READY)
                        this.setLight()
                        sendFailed(code, exception)
                    })

                }, {
                    DeviceHelper.setSendStatus(DeviceHelper.BLUETOOTH_SEND_READY)


                    this.setLight()
                    sendFailed(RemoteUtils.ERROR_MSG_INVALID_CONNECT, it)


                }, {
                    // A reply from the device ends the send: the status returns to READY and the
                    // light is re-derived before the caller sees the data.
                    DeviceHelper.setSendStatus(DeviceHelper.BLUETOOTH_SEND_READY)
                    this.setLight()

                    actionOnNotify(it)

                })
            }, false, null, {
            }) { sendFailed(RemoteUtils.ERROR_MSG_INVALID_CONNECT, null) }
        }
    }

    /**
     * Writes a list of keys to a download-type device as a sequence driven by notifications, where
     * each device reply triggers the next write. The order is every key from keys_iterator, then a
     * zero frame for each id in zeroifyList, then COMPLETE, then CLOSE. Only a successful CLOSE
     * write calls sendSuccess. Both iterators are advanced across callbacks and hold the progress.
     * Connection failure and disconnect reach empty lambdas, so they do not call sendFailed.
     */
    fun downloadToRemote(
        context: Context,
        alDevice: ALDevice,
        keys_iterator: Iterator<RemoteKeyInfo>,
        zeroifyList: Iterator<Int>,
        isAc: Boolean,
        sendSuccess: () -> Unit,
        sendFailed: (statusId: Int) -> Unit

    ) {

        this.autoConnect(context, { receivedALDevice ->


            if (receivedALDevice == null) {
                sendFailed(RemoteUtils.ERROR_MSG_INVALID_CONNECT)

                return@autoConnect
            }

            // Type checks use alDevice, the device passed in, which autoConnect was also given.
            val btDevice = alDevice.bTDevice
            if (btDevice == null) {
                sendFailed(RemoteUtils.ERROR_MSG_INVALID_TYPE)

                return@autoConnect
            }
            // Only devices of category TYPE_DOWNLOAD accept this sequence; all others fail with
            // ERROR_MSG_INVALID_TYPE.
            if (btDevice.category != RemoteUtils.TYPE_DOWNLOAD) {
                sendFailed(RemoteUtils.ERROR_MSG_INVALID_TYPE)
                return@autoConnect
            }

            this.setBareNotify(context, alDevice, {//on notify setup succeed
                // The first key is written as soon as notifications are active. With an empty key
                // list nothing is written here, and the sequence waits for a notification.
                if (keys_iterator.hasNext()) {
                    val key = keys_iterator.next()
                    this.downloadKey(alDevice, key.ag_pulse, key.ag_key_id, isAc, { _, _, _ -> }, { _, _ ->
                        DeviceHelper.currentDeviceStatus = DeviceHelper.BLUETOOTH_STATUS_DISCONNECTED
                        sendFailed(RemoteUtils.ERROR_MSG_INVALID_CONNECT)


                    })
                }
            }, {
                sendFailed(RemoteUtils.ERROR_MSG_INVALID_CONNECT)
            }, {
                // Each notification advances exactly one step, so the sequence finishes only if
                // one reply arrives per write.
                if (keys_iterator.hasNext()) {//还可以继续
                    val key = keys_iterator.next()
                    this.downloadKey(alDevice, key.ag_pulse, key.ag_key_id, isAc, { _, _, _ -> }, { _, _ ->
                        sendFailed(RemoteUtils.ERROR_MSG_INVALID_CONNECT)

                    })
                } else {
                    // Example with two keys and one zero id: setup writes key 1; the next replies
                    // write key 2, then the zero frame; a reply with 2 in byte 2 writes COMPLETE;
                    // a reply with 5 in byte 2 writes CLOSE.
                    if (zeroifyList.hasNext()) {
                        fillEmptyCmd(alDevice, zeroifyList.next(), { _, _, _ -> }, { _, _ ->
                            sendFailed(RemoteUtils.ERROR_MSG_INVALID_CONNECT)


                        })
                    } else {
                        // Byte 5 equals the COMPLETE wire code; a reply carrying it leads to CLOSE
                        // and, once that write succeeds, to sendSuccess.
                        if (it[2] == 5.toByte()) {
                            this.closeConnect(alDevice, isAc, { _, _, _ ->
                                DeviceHelper.currentDeviceStatus = DeviceHelper.BLUETOOTH_STATUS_DISCONNECTED

                                sendSuccess()
                            }, { _, _ ->
                                sendFailed(RemoteUtils.ERROR_MSG_INVALID_CONNECT)

                            })
                        }
                        // Byte 2 equals the DOWN wire code; a reply carrying it after the last key
                        // and zero fill triggers COMPLETE.
                        if (it[2] == 2.toByte()) {
                            this.downloadComplete(alDevice, isAc, { _, _, _ -> }, { _, _ ->
                                sendFailed(RemoteUtils.ERROR_MSG_INVALID_CONNECT)

                            })
                        }
                    }

                }
            })

        }, false, alDevice, {
        }) { }
    }
    
    /**
     * Switches a light device on or off, sets its level, or starts breathing mode, using a 3-byte
     * payload in a LIGHT frame (code 0x10). Devices of category TYPE_DOWNLOAD are refused. Write
     * results are ignored, and sendSuccess fires on every notification after the write. The
     * connection goes to the default device, since autoConnect gets null.
     */
    fun toggle_power_flash(
        context: Context,
        alDevice: ALDevice,
        sendSuccess: () -> Unit,
        sendFailed: (code: Int) -> Unit,
        lightLevel: Int = -1,
        lightBreath: Int = 0
    ) {
        this.autoConnect(context,{ receivedALDevice ->
            if (receivedALDevice == null) {
                Log.e(TAG, "发送失败.BLE为空")
                sendFailed(RemoteUtils.ERROR_MSG_INVALID_CONNECT)
                return@autoConnect
            }

            if ((alDevice.bTDevice == null)) {
                Log.e(TAG, "发送失败.btDevice为空")
                sendFailed(RemoteUtils.ERROR_MSG_INVALID_TYPE)
            }
            if ((alDevice.bTDevice != null) && alDevice.bTDevice!!.category == RemoteUtils.TYPE_DOWNLOAD) {
                Log.e(TAG, "发送失败.btDevice类型为下载")
                sendFailed(RemoteUtils.ERROR_MSG_INVALID_TYPE)
                return@autoConnect
            }

            this.setBareNotify(context, alDevice, {
                // Any positive level means on; 0 and the default -1 mean off.
                var powerState =  if (lightLevel>0) AJLights.AJLIGHT_POWER_ON else AJLights.AJLIGHT_POWER_OFF
                Log.e(TAG, "" + lightLevel + ", CMD: ")
                val data = ByteArray(3)
                data[0] = powerState.toByte()
                if (lightLevel == -1) {
                    //如果不指定就是开是100关是0
                    data[1] = if (powerState == AJLights.AJLIGHT_POWER_ON) 100 else 0
                } else {
                    // An explicit level is written as given: 60 gives the payload on, 60, 0, while
                    // 0 gives off with level 0.
                    data[1] = lightLevel.toByte()
                }

                data[2] = 0
                // Breathing overrides the two earlier bytes: the payload becomes 01, lightBreath,
                // 01 regardless of the level.
                if (lightBreath > 0) {
                    //如果大于0就是呼吸灯
                    data[0] = 0x01
                    data[1] = lightBreath.toByte()
                    data[2] = 0x01
                }
                val to_send: ByteArray =
                    this.buildAJDeviceCommand(data, BLE_BUILD_COMMAND_LIGHT)

                this.sendBytes(alDevice, to_send, { _, _, _ ->

                }, { _, _ ->
                })
            }, {
                Log.e(TAG, "" + it)
            }, {
                Log.e(TAG, "")
                this.debugByteArray(it)
                sendSuccess()
            })
        }, false, null, {
        }) { }
    }

    /**
     * Queries the light's state with an empty STATE_LIGHT frame (code 0x12) and reports it through
     * dataSuccess when a reply with 0x12 in byte 2 arrives. Other replies are logged and ignored,
     * and sendSuccess is not called.
     */
    fun getLightState(
        context: Context,
        alDevice: ALDevice,
        sendSuccess: () -> Unit,
        sendFailed: (code: Int) -> Unit,
        dataSuccess: (isOn: Int) -> Unit
    ) {
        this.autoConnect(context,{ receivedALDevice ->

            if (receivedALDevice == null) {
                Log.e(TAG, "")
                sendFailed(RemoteUtils.ERROR_MSG_INVALID_CONNECT)
                return@autoConnect
            }

            if ((alDevice.bTDevice == null)) {
                Log.e(TAG, "")
                sendFailed(RemoteUtils.ERROR_MSG_INVALID_TYPE)
            }
            if ((alDevice.bTDevice != null) && alDevice.bTDevice!!.category == RemoteUtils.TYPE_DOWNLOAD) {
                Log.e(TAG, "")
                sendFailed(RemoteUtils.ERROR_MSG_INVALID_TYPE)
                return@autoConnect
            }

            this.setBareNotify(context, alDevice, {

                Log.e(TAG, "")

                val to_send: ByteArray =
                    this.buildAJDeviceCommand(ByteArray(0), BLE_BUILD_STATE_LIGHT)

                this.sendBytes(alDevice, to_send, { _, _, _ ->
                }, { _, _ ->
                    sendFailed(RemoteUtils.ERROR_MSG_INVALID_TYPE)
                })


            }, {

            }, {
                Log.e(TAG, "获取灯状态开始${it[3]}")
                this.debugByteArray(it)
                if (it[2] == 0x12.toByte()) {
                    // A zero in byte 3 reports AJLIGHT_POWER_OFF; any other value reports byte 4
                    // as the state, so a reply of a5, length, 12, 01, 50 reports 80.
                    var reportedState = if(it[3] == 0.toByte()) AJLights.AJLIGHT_POWER_OFF else it[4].toInt()
                    Log.e(TAG, "告诉调用者目前的状态：" + reportedState)

                    dataSuccess(reportedState)
                }
                Log.e(TAG, "")
            })
        }, false, alDevice, { }) { }


    }


    /**
     * Follows the same query pattern as getLightState with the STATE_AC frame (code 0x13). A reply
     * with 0x13 in byte 2 is handed to dataSuccess whole, and parsing is left to the caller.
     */
    fun getACCondition(
        context: Context,
        alDevice: ALDevice,
        sendSuccess: () -> Unit,
        sendFailed: (code: Int) -> Unit,
        dataSuccess: (data: ByteArray) -> Unit
    ) {
        this.autoConnect(context,{ receivedALDevice ->

            if (receivedALDevice == null) {
                Log.e(TAG, "")
                sendFailed(RemoteUtils.ERROR_MSG_INVALID_CONNECT)
                return@autoConnect
            }

            if ((alDevice.bTDevice == null)) {
                Log.e(TAG, "")
                sendFailed(RemoteUtils.ERROR_MSG_INVALID_TYPE)
            }
            if ((alDevice.bTDevice != null) && alDevice.bTDevice!!.category == RemoteUtils.TYPE_DOWNLOAD) {
                Log.e(TAG, "")
                sendFailed(RemoteUtils.ERROR_MSG_INVALID_TYPE)
                return@autoConnect
            }

            this.setBareNotify(context, alDevice, {

                Log.e(TAG, "")
                val to_send: ByteArray =
                    this.buildAJDeviceCommand(ByteArray(0), BLE_BUILD_STATE_AC)

                this.sendBytes(alDevice, to_send, { _, _, _ ->
                }, { _, _ ->
                    sendFailed(RemoteUtils.ERROR_MSG_INVALID_TYPE)
                })


            }, {

            }, {
                Log.e(TAG, "获取空调状态开始${it[3]}")
                this.debugByteArray(it)
                if (it[2] == 0x13.toByte()) {
                    dataSuccess(it)
                }
                Log.e(TAG, "")
            })
        }, false, alDevice, { }) { }


    }

    /**
     * Builds one air-conditioner command from the state held in ACMetaFromAJ.get() and sends it in
     * an AJ frame; only TYPE_FLOAT devices are accepted. Toggle-style commands compute the next
     * value from that cached state. sendSuccess fires on each notification, and write results are
     * ignored.
     */
    fun toggleACCMD(
        context: Context,
        alDevice: ALDevice,
        cmdType: Int,
        sendSuccess: () -> Unit,
        sendFailed: (code: Int) -> Unit,
        extraTimer: Int = 0
    ) {
        this.autoConnect(context,{ receivedALDevice ->

            if (receivedALDevice == null) {
                sendFailed(RemoteUtils.ERROR_MSG_INVALID_CONNECT)
                return@autoConnect
            }
            val btDevice = alDevice.bTDevice
            if (btDevice == null) {
                sendFailed(RemoteUtils.ERROR_MSG_INVALID_TYPE)
                return@autoConnect
            }
            if (btDevice.category != RemoteUtils.TYPE_FLOAT) {
                sendFailed(RemoteUtils.ERROR_MSG_INVALID_TYPE)
                return@autoConnect
            }

            this.setBareNotify(context, alDevice, {
                // The payload stays as 4 zero bytes if cmdType matches none of the branches, and
                // an AC frame is still sent.
                var to_send = ByteArray(4)
                var cmd_flag = BLE_BUILD_COMMAND_AC
                if (cmdType == ACMetaFromAJ.AC_CMD_POWER) {
                    //开关处理
                    var newPower: Int = Math.abs(ACMetaFromAJ.get().isOpen - 1)
                    Log.e(TAG, "空调的开关状态:" + newPower)
                    to_send = ACMetaFromAJ.get().buildPowerCmd(newPower)

                } else if (cmdType == ACMetaFromAJ.AC_CMD_MODE) {

                    //模式处理
                    var nextMode: Int = ACMetaFromAJ.get().ACMode
                    // Modes cycle through 0 to 4, so mode 4 wraps to 0.
                    nextMode = (nextMode + 1) % 5
                    Log.e(TAG, "空调的模式状态:" + nextMode)
                    to_send = ACMetaFromAJ.get().buildModeCmd(nextMode)

                } else if (cmdType == ACMetaFromAJ.AC_CMD_WINDDIRECTION) {

                    //扫风处理
                    Log.e(TAG, "空调的扫风状态")
                    to_send = ACMetaFromAJ.get().buildWindCmd()
                } else if (cmdType == ACMetaFromAJ.AC_CMD_WINDLEVEL) {

                    //风力处理
                    var nextWindLevel: Int = ACMetaFromAJ.get().windLevel
                    // Wind levels cycle through 0 to 3, so level 3 wraps to 0.
                    nextWindLevel = (nextWindLevel + 1) % 4
                    Log.e(TAG, "空调的风力状态:" + nextWindLevel)
                    to_send = ACMetaFromAJ.get().buildWindLevelCmd(nextWindLevel)

                } else if (cmdType == ACMetaFromAJ.AC_CMD_TEMPMINUS) {

                    //温度降低
                    to_send = ACMetaFromAJ.get().buildTempCmd(-1)

                } else if (cmdType == ACMetaFromAJ.AC_CMD_TEMPPLUS) {

                    //温度升高
                    to_send = ACMetaFromAJ.get().buildTempCmd(+1)

                } else if (cmdType == ACMetaFromAJ.AC_CMD_SLEEP) {

                    //睡眠
                    to_send = ACMetaFromAJ.get().buildSleepCmd()

                } else if (cmdType == ACMetaFromAJ.AC_CMD_TIMER) {

                    //远程定时
                    to_send = ACMetaFromAJ.get().buildTimerCmd(extraTimer)

                } else if (cmdType == ACMetaFromAJ.AC_CMD_MF_SET) {

                    // MF set and MF search share the same payload builder, fed with extraTimer,
                    // and differ only in the frame code: 0x15 for set and 0x14 for search.
                    cmd_flag = BLE_BUILD_MF_SELECT
                    Log.e(TAG, "Build: " + extraTimer)
                    to_send = ACMetaFromAJ.get().buildMFSetCmd(extraTimer)

                } else if (cmdType == ACMetaFromAJ.AC_CMD_MF_SEARCH) {

                    to_send = ACMetaFromAJ.get().buildMFSetCmd(extraTimer)
                    cmd_flag = BLE_BUILD_STATE_AC_SEARCH
                }
                // cmd_flag keeps the AC code 0x11 for every branch except the two MF ones.
                val to_send_cmd: ByteArray =
                    this.buildAJDeviceCommand(to_send, cmd_flag)
                this.sendBytes(alDevice, to_send_cmd, { _, _, _ ->

                }, { _, _ ->

                })
            }, {

            }, {

                this.debugByteArray(it)
                sendSuccess()

            })
        }, false, null, { }) { }
    }

    /**
     * Sends a press report to a TYPE_HID device and, once that write succeeds, a release report of
     * 03 00 00 00. Byte 3 selects the button: 0x01 when isLeft, 0x02 otherwise. sendSuccess fires
     * on the notification, not on the writes.
     */
    fun sendMSClickViaHID(
        context: Context,
        alDevice: ALDevice,
        isLeft: Boolean,
        sendSuccess: () -> Unit,
        sendFailed: (code: Int) -> Unit
    ) {
        this.autoConnect(context,{ receivedALDevice ->

            if (receivedALDevice == null) {
                sendFailed(RemoteUtils.ERROR_MSG_INVALID_CONNECT)
                return@autoConnect
            }
            val btDevice = alDevice.bTDevice
            if (btDevice == null) {
                sendFailed(RemoteUtils.ERROR_MSG_INVALID_TYPE)
                return@autoConnect
            }
            if (btDevice.category != RemoteUtils.TYPE_HID) {
                sendFailed(RemoteUtils.ERROR_MSG_INVALID_TYPE)
                return@autoConnect
            }

            this.setBareNotify(context, alDevice, {
                var to_send = byteArrayOf(0x03, 0x00, 0x00, 0x01)
                if (!isLeft) {
                    to_send[3] = 0x02.toByte()
                }


                this.sendBytes(alDevice, to_send, { _, _, _ ->
                    Log.e(TAG, "发送一个抬起指令")
                    this.sendBytes(alDevice, byteArrayOf(0x03, 0x00, 0x00, 0x00), { _, _, _ ->

                    }, { _, _ ->

                    })

                }, { _, _ ->

                })
            }, {

            }, {

                this.debugByteArray(it)
                sendSuccess()

            })
        }, false, null, { }) { }
    }


    /**
     * Unlike the other HID senders, this one writes directly after connecting, without subscribing
     * to notifications, and reports the write outcome. It calls sendSuccess on write success,
     * passes the write's code on failure, 2 on disconnect and 3 on connection failure.
     */
    fun sendMSMoveViaHID(
        context: Context,
        alDevice: ALDevice,
        dir: Int,
        sendSuccess: () -> Unit,
        sendFailed: (code: Int) -> Unit
    ) {
        this.autoConnect(context,{ receivedALDevice ->

            if (receivedALDevice == null) {
                sendFailed(RemoteUtils.ERROR_MSG_INVALID_CONNECT)
                return@autoConnect
            }
            val btDevice = alDevice.bTDevice
            if (btDevice == null) {
                sendFailed(RemoteUtils.ERROR_MSG_INVALID_TYPE)
                return@autoConnect
            }
            if (btDevice.category != RemoteUtils.TYPE_HID) {
                sendFailed(RemoteUtils.ERROR_MSG_INVALID_TYPE)
                return@autoConnect
            }

            var to_send = ByteArray(4)




            to_send[0] = 0x03.toByte()

            // dir 1 and 2 set byte 2 to signed -6 and +5; dir 3 and 4 set byte 1 to -11 and +10;
            // any other dir sends zero offsets.
            when (dir) {
                1 -> {
                    to_send[2] = 0xfa.toByte()
                }
                2 -> {
                    to_send[2] = 0x05.toByte()
                }
                3 -> {
                    to_send[1] = 0xf5.toByte()
                }
                4 -> {
                    to_send[1] = 0x0a.toByte()
                }
            }
            this.sendBytes(alDevice, to_send, { _, _, _ ->
                sendSuccess()

            }, { code, _ ->
                sendFailed(code)
            })
        }, false, null, { sendFailed(2) }) { sendFailed(3) }
    }


    /**
     * Sends a 9-byte report (02, 00, modifiers, key, five zeros) and, on success, a release report
     * of 02 followed by zeros. sendSuccess is called only after the release write succeeds;
     * notifications are only logged.
     */
    fun sendKBViaHID(
        context: Context,
        alDevice: ALDevice,
        isAlt: Int,
        isCtrl: Int,
        isShift: Int,
        isWin: Int,
        char_to_send: Int,
        sendSuccess: () -> Unit,
        sendFailed: (code: Int) -> Unit
    ) {
        this.autoConnect(context,{ receivedALDevice ->

            if (receivedALDevice == null) {
                sendFailed(RemoteUtils.ERROR_MSG_INVALID_CONNECT)
                return@autoConnect
            }
            val btDevice = alDevice.bTDevice
            if (btDevice == null) {
                sendFailed(RemoteUtils.ERROR_MSG_INVALID_TYPE)
                return@autoConnect
            }
            if (btDevice.category != RemoteUtils.TYPE_HID) {
                sendFailed(RemoteUtils.ERROR_MSG_INVALID_TYPE)
                return@autoConnect
            }

            this.setBareNotify(context, alDevice, {
                var to_send = ByteArray(9)

                to_send[0] = 0x02.toByte()
                to_send[1] = 0x00.toByte()
                // Each modifier value is a bit position in the modifier byte
                var modifiers = if (isAlt > 0) {
                    Log.e(TAG, "")
                    1 shl isAlt
                } else 0
                modifiers += if (isCtrl > 0) {
                    Log.e(TAG, "")
                    1 shl isCtrl
                } else 0
                modifiers += if (isShift > 0) {
                    Log.e(TAG, "Shift On")
                    1 shl isShift
                } else 0
                modifiers += if (isWin > 0) {
                    Log.e(TAG, "Win On")
                    1 shl isWin
                } else 0
                // Example: isCtrl 1 and isShift 2 give 2 + 4 = 6. Values are added rather than
                // ORed, so two modifiers both set to 1 give 4. Positions above 7 fall outside the
                // byte and are lost by toByte.
                to_send[2] = modifiers.toByte()
                // The key code is truncated to its low 8 bits.
                to_send[3] = char_to_send.toByte()
                to_send[4] = 0x00.toByte()
                to_send[5] = 0x00.toByte()
                to_send[6] = 0x00.toByte()
                to_send[7] = 0x00.toByte()
                to_send[8] = 0x00.toByte()
                Log.e(TAG, "准发发送的命令{:")
                this.debugByteArray(to_send)
                Log.e(TAG, "准发发送的命令}:")

                this.sendBytes(alDevice, to_send, { _, _, _ ->
                    Log.e(TAG, "发送一个抬起指令")
                    val to_send_end = ByteArray(9)
                    to_send_end[0] = 0x02.toByte()
                    this.sendBytes(alDevice, to_send_end, { _, _, _ ->
                        sendSuccess()
                    }, { _, _ ->

                    })
                }, { _, _ ->

                })
            }, {

            }, {

                this.debugByteArray(it)
            })
        }, false, null, { }) { }
    }


    /**
     * Sends a 4-byte report starting with 0x01, whose byte 1 comes from a fixed mapping of
     * char_to_send, then a release report after the write succeeds; sendSuccess fires on each
     * notification.
     */
    fun sendESPViaHID(
        context: Context,
        alDevice: ALDevice,
        char_to_send: Int,
        sendSuccess: () -> Unit,
        sendFailed: (code: Int) -> Unit
    ) {
        this.autoConnect(context,{ receivedALDevice ->

            if (receivedALDevice == null) {
                sendFailed(RemoteUtils.ERROR_MSG_INVALID_CONNECT)
                return@autoConnect
            }
            val btDevice = alDevice.bTDevice
            if (btDevice == null) {
                sendFailed(RemoteUtils.ERROR_MSG_INVALID_TYPE)
                return@autoConnect
            }
            if (btDevice.category != RemoteUtils.TYPE_HID) {
                sendFailed(RemoteUtils.ERROR_MSG_INVALID_TYPE)
                return@autoConnect
            }

            this.setBareNotify(context, alDevice, {
                var to_send = byteArrayOf(0x01, 0x00, 0x00, 0x00)

                // Only 1, 106, 50 and 51 are mapped, to 0x30, 0xe2, 0xe9 and 0xea; any other value
                // sends byte 1 as zero.
                when (char_to_send) {
                    1 -> {
                        to_send[1] = 0x30
                    }
                    106 -> {
                        to_send[1] = 0xe2.toByte()
                    }

                    50 -> {
                        to_send[1] = 0xe9.toByte()
                    }

                    51 -> {
                        to_send[1] = 0xea.toByte()
                    }
                }


                Log.e(TAG, "准发发送的命令{:")
                this.debugByteArray(to_send)
                Log.e(TAG, "准发发送的命令}:")
                this.sendBytes(alDevice, to_send, { _, _, _ ->
                    Log.e(TAG, "发送一个抬起指令")

                    val to_send_sec = ByteArray(4)
                    to_send_sec[0] = 0x01
                    // For 1 the release report carries 0x31 instead of zero.
                    if (char_to_send == 1) {
                        to_send_sec[1] = 0x31
                    }
                    Log.e(TAG, "准发发送的抬起命令{:")
                    this.debugByteArray(to_send_sec)
                    Log.e(TAG, "准发发送的抬起命令}:")
                    this.sendBytes(alDevice, to_send_sec, { _, _, _ ->
                    }, { _, _ ->

                    })
                }, { _, _ ->

                })
            }, {

            }, {

                this.debugByteArray(it)
                sendSuccess()

            })
        }, false, null, { }) { }
    }
    companion object {

        private var instance: BluetoothHelper? = null
        private var service: ConsumerIrManager? = null
        const val TAG = "BluetoothHelper"
        var RETRYTIMES: Int = 0

        val RETRY_DELAY = 3000
        /**
         * Lazily creates the single instance under the class lock; every later call returns the
         * same object, so the result is never null after the first call.
         */
        @Synchronized
        fun get(): BluetoothHelper? {
            if (instance == null) {
                instance = BluetoothHelper()
            }
            return instance
        }

        /**
         * Internal command ids passed to the builders, which translate them to wire codes. They
         * are not the bytes on the wire: BLE_BUILD_STATE_AC (13) goes out as 0x13, while
         * BLE_BUILD_COMMAND_CLOSE (3) goes out as 0x06.
         */
        const val BLE_BUILD_COMMAND_TEST = 0
        const val BLE_BUILD_COMMAND_DOWN = 1
        const val BLE_BUILD_COMMAND_COMPLETE = 2
        const val BLE_BUILD_COMMAND_CLOSE = 3
        const val BLE_BUILD_COMMAND_LIGHT = 10
        const val BLE_BUILD_COMMAND_AC = 11
        const val BLE_BUILD_STATE_LIGHT = 12
        const val BLE_BUILD_STATE_AC = 13
        const val BLE_BUILD_STATE_AC_SEARCH = 14
        const val BLE_BUILD_MF_SELECT = 15

        /**
         * Failure codes passed to sendFailed and connect_failed. The two groups reuse the values 0
         * and 1, so BROKENDEVICE and NOMAC cannot be told apart by value.
         */
        const val BLE_SEND_FAILED_BROKENLINE = 0
        const val BLE_SEND_FAILED_BROKENDEVICE = 1
        const val BLE_ACTION_FAILED_IRDEVICE = 0
        const val BLE_ACTION_FAILED_NOMAC = 1
        const val BLE_ACTION_FAILED_CONNECT_FAILED = 2


    }
}
