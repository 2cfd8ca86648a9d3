/*
 * Tracks which Bluetooth or infrared remote device the app is working with, joining stored device
 * records from DbHelper with live BLE connections from BleManager by MAC address into ALDevice
 * objects. Current-device state lives in _currentConnectedDevice, which getDefaultDevice returns
 * directly while it is set and non-empty, and rebuilds from the stored default otherwise.
 * Connection and send status are held in two separate fields, and their setters post the write to
 * the UI thread, so a read made right after a set on another thread can still see the old value.
 * IrSupport runs once IR hardware is confirmed and creates a default IR record when none is
 * stored.
 */
package cn.vallanor.smart.remote.utils

import android.app.Activity
import android.content.Context
import android.hardware.ConsumerIrManager
import android.util.Log
import androidx.core.content.ContextCompat
import cn.vallanor.smart.remote.app.RemoteApp
import cn.vallanor.smart.remote.db.DbHelper
import cn.vallanor.smart.remote.db.bean.BTDevice
import cn.vallanor.smart.remote.entity.ALDevice
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice
import com.pritevio.smart.remote.R

object DeviceHelper {
    private const val TAG: String = "ConnectionHelper"
    /**
     * Only gates the log output of debugDevice; other methods log unconditionally.
     */
    private var _debug: Boolean = Constants.isDebug()


    const val BLUETOOTH_SEND_READY: Int = 0
    const val BLUETOOTH_SEND_BUSY: Int = 1

    /**
     * Written only through setSendStatus, which defers the write to the UI thread.
     */
    private var _current_cmd_status: Int = BLUETOOTH_SEND_READY // checking busy device
    /**
     * Read by isBTDeviceBusy and cleared by disconnectDevice; getCurrentDeviceStatus does not read
     * it and asks the current ALDevice instead.
     */
    private var _connectionStatus: Int = 0

    const val DEVICE_FIND_BY_UUID: Int = 1
    const val DEVICE_FIND_BY_NAME: Int = 2

    const val BLUETOOTH_STATUS_DISCONNECTED = 0
    const val BLUETOOTH_STATUS_CONNECTING = 1
    const val BLUETOOTH_STATUS_CONNECTED = 2

    const val BLUETOOTH_STATUS_CONNECT_FAILD = 0


    private var _currentConnectedDevice: ALDevice? = null;
    /**
     * A null current device is returned as null; only a current device that is set but empty is
     * replaced by the stored default. Because it is non-null in that case, getDefaultDevice skips
     * its early return and rebuilds from the database.
     */
    fun getCurrentConnectedDevice(): ALDevice? {
        if (_currentConnectedDevice != null && _currentConnectedDevice!!.isEmptyOrNull()) {
            val default_device = getDefaultDevice()
            if (default_device != null) {
                _currentConnectedDevice = default_device
            } else {
                Log.e(TAG, "getCurrentConnectedDevice empty")
                return null
            }
        }

        return _currentConnectedDevice
    }

    fun debugDevice(device: ALDevice, extraTag: String = "") {
        val btDevice = device.getBTDevice()
        device.getBleDevice()
        if (_debug) {
            Log.e(
                    TAG,
                    extraTag + "设备调试信息： > " + btDevice?.name + ", Mac: " + btDevice?.mac +
                            ", ServiceUUID: " + btDevice?.uuid_service + ", WriteUUID: " + btDevice?.uuid_write +
                            ", 是否默认设备: " + btDevice?.defaultDevice + ", 是否红外设备: " + btDevice?.ir_device
            )
        }
    }


    /**
     * Cached for the life of the process once built, so a record IrSupport creates later is not
     * seen after the first call.
     */
    private lateinit var irDevice: ALDevice
    fun getIRDevice(): ALDevice {
        if (!::irDevice.isInitialized) {
            val device_list = DbHelper.getBTDeviceList()
            // When several rows are flagged as IR, the first one returned by DbHelper is used;
            // with none, an empty ALDevice is cached.
            val ir = device_list.filter { it.ir_device == 1 }
            if (ir.isNotEmpty() && ir.count() != 0) {
                irDevice = ALDevice(ir[0])
            } else {
                irDevice = ALDevice()
            }
        }
        return irDevice;
    }


    fun getAllDevices(): ArrayList<ALDevice> {
        val devices: ArrayList<ALDevice> = ArrayList()
        // get all BT devices in db

        val device_list = DbHelper.getBTDeviceList()

        Log.e(TAG, "构建列表：蓝牙设备数量: " + device_list.size)

        if (device_list.isEmpty()) {
            return devices
        }

        /// get all connected device from BLE;
        val connected_device_list = BleManager.getInstance().allConnectedDevice
        // Keyed by MAC so each stored row is matched to its live BLE connection in constant time;
        // it stays empty when nothing is connected.
        var connected_device_hash = HashMap<String, BleDevice?>()
        if (connected_device_list != null && !connected_device_list.isNullOrEmpty()) {
            connected_device_hash = HashMap<String, BleDevice?>()
            for (device in connected_device_list) {
                connected_device_hash[device.mac] = device
            }
        }
        Log.e(TAG,"当前设备总数量: $device_list")
        device_list.forEachIndexed { index, btDevice ->
            Log.e(TAG,"红外设备，跳过: "+ btDevice.ir_device+", "+ Constants.ForceBLE())
            // An IR row is dropped only when other rows exist and ForceBLE is on. With one IR row
            // and one BLE row the list holds just the BLE device, but with the IR row alone it is
            // still returned.
            if (btDevice.ir_device == 1 && device_list.size > 1 && Constants.ForceBLE()) {
                Log.e(TAG,"红外设备，跳过")
                return@forEachIndexed
            }
            val dvc = ALDevice()

            dvc.setBTDevice(btDevice)

            if (connected_device_hash.contains(btDevice.mac)) {
                val ble_device = connected_device_hash[btDevice.mac]!!
                dvc.setBleDevice(ble_device)
            }

            devices.add(dvc)
        }

        return devices
    }

    /**
     * The ALDevice is built from the row DbHelper marks as default and gets a BleDevice only when
     * BleManager has a live connection with the same MAC. With no stored default the MAC stays
     * empty, nothing is attached, and null is returned if the ALDevice reports empty.
     */
    fun getDefaultDevice(): ALDevice? {
        if (_currentConnectedDevice != null && !_currentConnectedDevice!!.isEmptyOrNull()) {
            return _currentConnectedDevice
        }
        val dvc = ALDevice()
        val default_dvc = DbHelper.getDefaultDevice()
        Log.e(TAG, "默认设备：" + default_dvc)
        var default_device_mac: String = ""

        if (default_dvc != null) {
            dvc.setBTDevice(default_dvc)
            default_device_mac = default_dvc.mac
        }

        /// get all connected device from BLE;
        val connected_device_list = BleManager.getInstance().allConnectedDevice
        if (connected_device_list != null && !connected_device_list.isNullOrEmpty()) {
            if (default_device_mac != "") {
                val ble_device_list = connected_device_list.filter {
                    it.mac == default_device_mac
                }
                if (ble_device_list.isNotEmpty() && ble_device_list.size > 0) {
                    dvc.setBleDevice(ble_device_list.get(0))
                }
            }
        }

        return if (dvc.isEmptyOrNull()) null else dvc
    }

    fun isConnectedDevice(alDevice: ALDevice): Boolean {
        val _bt_device = alDevice.getBTDevice()
        if (_bt_device != null) {
            // IR devices need no link, so they always count as connected.
            if (_bt_device.ir_device == 1) return true
        }
        if (BleManager.getInstance() != null && BleManager.getInstance()
                        .isConnected(alDevice.getBleDevice())
        ) {
            return true
        }
        return false
    }

    fun isDefaultDevice(alDevice: ALDevice): Boolean {
        val _device = alDevice.getBTDevice() ?: return false

        return _device.defaultDevice == 1
    }

    /**
     * Returns null when BleManager has no connections, but an empty list when connections exist
     * and none match a stored row. Only rows whose MAC is currently connected are included.
     */
    fun getAllConnectedDevices(): ArrayList<ALDevice>? {
        val devices: ArrayList<ALDevice> = ArrayList()

        /// step 1: get all BT devices in db

        val device_list = DbHelper.getBTDeviceList()

        /// step 2: get all connected device list
        val connected_device_list = BleManager.getInstance().allConnectedDevice
        if (connected_device_list == null || connected_device_list.isNullOrEmpty()) {
            return null
        }

        var connected_device_hash = HashMap<String, BleDevice>()
        for (device in connected_device_list) {
            connected_device_hash!!.put(device.mac, device)
        }

        if (connected_device_hash.isNotEmpty()) {
            /// loop for database devices
            for (device in device_list) {
                if (connected_device_hash.containsKey(device.mac)) {
                    val bleDevice: BleDevice? = connected_device_hash[device.mac]

                    val _device = ALDevice(device, bleDevice!!)

                    devices.add(_device)
                }
            }
        }

        return devices
    }

    fun disConnectAllDevice() {
        val connected_device_list = getAllConnectBLEDevice()
        if (connected_device_list != null && !connected_device_list.isNullOrEmpty()) {
            for (device in connected_device_list) {
                BleManager.getInstance().disconnect(device)
            }
        }
    }

    fun getAllConnectBLEDevice(): List<BleDevice> {
        return BleManager.getInstance().allConnectedDevice
    }

    fun getCurrentBLEDevice(): BleDevice? {
        return _currentConnectedDevice?.getBleDevice()
    }

    fun setCurrentDevice(alDevice: ALDevice) {
        _currentConnectedDevice = alDevice
    }

    /**
     * Returns false only when the device has no stored record. The current device changes at once,
     * but the database write is queued on a background thread. With update_db false, neither the
     * record's flag nor the database is touched.
     */
    fun setDefaultDevice(alDevice: ALDevice, update_db: Boolean = true): Boolean {
        var _bt_device = alDevice.getBTDevice() ?: return false

        _currentConnectedDevice = alDevice
        if (update_db) {
            _bt_device.defaultDevice = 1
            runOnNonUiThread {
                DbHelper.setDefaultDevice(_bt_device)
            }
        }
        return true
    }

    /**
     * Every path returns true. The current device is cleared only when a BLE link was actually
     * closed, not when the device was already disconnected or had no BleDevice.
     */
    fun disconnectDevice(alDevice: ALDevice): Boolean {
        // nothing to do when the device is not connected
        if (!alDevice.getConnectStatus()) {
            Log.e(TAG, "断开链接： 当前链接无状态")
            return true
        }
        val bleDevice = alDevice.getBleDevice() ?: run {
            Log.e(TAG, "BLE 为空，返回")
            return true
        }

        BleManager.getInstance().disconnect(bleDevice)
        alDevice.setConnectStatus(false)
        _connectionStatus = BLUETOOTH_STATUS_DISCONNECTED;
        Log.e(TAG, "BLE 关闭完毕，返回")
        Log.e(TAG, "autoConnect 状态为断开")
        _currentConnectedDevice = null
        return true
    }

    fun debugAllBLEStatus() {
        getAllConnectedDevices()
    }

    /**
     * Returns 0, the same value as BLUETOOTH_STATUS_DISCONNECTED, when no current device is set.
     */
    fun getCurrentDeviceStatus(): Int {
        if (_currentConnectedDevice != null && _currentConnectedDevice!!.isEmptyOrNull()) {
            Log.e(TAG, "autoConnect 状态为断开2")
            return BLUETOOTH_STATUS_DISCONNECTED
        }
        Log.e(
                TAG,
                "autoConnect 状态.3 :" + _currentConnectedDevice?.getConnectionStatusInt() + ", name?:" + _currentConnectedDevice?.getBTDevice()?.name
        );

        return _currentConnectedDevice?.getConnectionStatusInt() ?: 0
    }

    public fun setCurrentDeviceStatus(status: Int) {
        runOnUiThread {
            Log.e(TAG, "autoConnect 状态为3: " + status)
            _connectionStatus = status;
        }
    }

    /**
     * Compared against BLUETOOTH_SEND_READY and BLUETOOTH_SEND_BUSY.
     */
    fun getSendStatus(): Int {
        return _current_cmd_status;
    }

    fun setSendStatus(status: Int) {
        runOnUiThread {
            _current_cmd_status = status
        }
    }

    /**
     * A time of 0 means 75 ms. An interrupt ends the wait early without being rethrown, while a
     * negative time makes Thread.sleep throw IllegalArgumentException, which is not caught.
     */
    fun bt_default_sleep(time: Long = 0) {
        try {
            var _default_timeout = time

            if (_default_timeout == 0L) {

                _default_timeout = 75
            }

            Thread.sleep(_default_timeout)
        } catch (ex: InterruptedException) {

        }
    }

    fun closeEnsureConnections() {
    }

    fun setCurrentConnectedDevice(alDevice: ALDevice){
       _currentConnectedDevice = alDevice
    }

    /**
     * Treats connecting as busy as well as connected, and reads only the field set through
     * setCurrentDeviceStatus and disconnectDevice.
     */
    fun isBTDeviceBusy(): Boolean =
        _connectionStatus == BLUETOOTH_STATUS_CONNECTING || _connectionStatus == BLUETOOTH_STATUS_CONNECTED

    // Property forms of the accessors in this object, as callers use them; JvmName keeps their JVM names apart.
    var currentDevice: ALDevice?
        @JvmName("currentDeviceGet") get() = _currentConnectedDevice
        @JvmName("currentDeviceSet") set(value) { _currentConnectedDevice = value }

    val currentConnectedDevice: ALDevice?
        @JvmName("currentConnectedDeviceGet") get() = getCurrentConnectedDevice()

    val defaultDevice: ALDevice?
        @JvmName("defaultDeviceGet") get() = getDefaultDevice()

    /**
     * The getter reads the current ALDevice's status, while the setter writes _connectionStatus
     * later on the UI thread, so a value set here is not what the getter returns.
     */
    var currentDeviceStatus: Int
        @JvmName("currentDeviceStatusGet") get() = getCurrentDeviceStatus()
        @JvmName("currentDeviceStatusSet") set(value) = setCurrentDeviceStatus(value)

    /**
     * Returns false when the system has no consumer IR service, and otherwise whatever
     * hasIrEmitter reports.
     */
    fun checkIrSupported(activity: Activity): Boolean {
        val irService = activity.getSystemService(Context.CONSUMER_IR_SERVICE)
                ?: return false
        return when {
            (irService as ConsumerIrManager).hasIrEmitter() -> {
                // Valid
                true
            }
            else -> false
        }
    }

    /**
     * The lookup and insert run on a background thread. A lookup that throws is treated like a
     * missing record, so a new IR record is created in that case too.
     */
    fun IrSupport(activity: Activity) {
        if (checkIrSupported(activity)) {
            runOnNonUiThread {
                var ir_device: BTDevice? = null
                try {
                    ir_device = DbHelper.getIr()
                } catch (e: Exception) {
                    Log.e(TAG, "获取IR异常: $e")
                }

                if (ir_device == null) {
                    val newIrDevice = BTDevice()
                    newIrDevice.ir_device = 1
                    newIrDevice.name = ContextCompat.getString(RemoteApp.context, R.string.ir_on_device)
                    // The new record is stored already flagged as default, so setDefaultDevice
                    // below is called with update_db false and only updates the in-memory current
                    // device.
                    newIrDevice.defaultDevice = 1
                    DbHelper.createBT(newIrDevice)

                    val _device = ALDevice()
                    _device.setBTDevice(newIrDevice)
                    setDefaultDevice(_device, false)
                    return@runOnNonUiThread
                }
            }
        }
    }
}
