/*
 * Holds a stored BTDevice record and a FastBle BleDevice, either of which may be missing, and
 * reports connection state from them. The getters return null when the matching lateinit field was
 * never set, because reading it unset would throw. getConnectStatus needs both objects: an IR
 * record counts as connected and sets the integer status to 2, and any other record asks
 * BleManager. Callers set the integer status, and isBTDeviceBusy reads it. The property forms at
 * the end call the same methods.
 */
package cn.vallanor.smart.remote.entity

import android.util.Log
import cn.vallanor.smart.remote.db.bean.BTDevice
import com.clj.fastble.BleManager
import com.clj.fastble.data.BleDevice

class ALDevice {
    private lateinit var _btDevice: BTDevice
    private lateinit var _bleDevice: BleDevice
    // Whether this is an empty remote device
    private var _isempty: Boolean = true
    private val TAG = "ALDevice"
    private var _connectStatus = false
    // Connection status: 0 idle, 1 connecting, 2 connected
    private var _connectStatusInt: Int = 0
    private  var _isir : Boolean = false


    constructor(){}
    constructor(btDevice: BTDevice) {
        _btDevice = btDevice
    }

    constructor(btDevice: BTDevice,bleDevice: BleDevice){
        _btDevice = btDevice
        _bleDevice = bleDevice
    }

    public fun isEmptyOrNull():Boolean{
        // True only when neither object has been set, so a device holding just one of them is not
        // empty.
        return !::_btDevice.isInitialized && !::_bleDevice.isInitialized
    }

    /**
     * Reads _btDevice without a check, so call it only after a BTDevice has been set.
     */
    fun debug(){
        Log.e(TAG,"=================\u8c03\u8bd5ALDEVICE=================")
        Log.e(TAG,"ServiceUUID:${_btDevice.uuid_service}")
        Log.e(TAG,"WriteUUID:${_btDevice.uuid_write}")
        Log.e(TAG,"NotifyUUID:${_btDevice.uuid_notify}")
        Log.e(TAG,"=================\u8c03\u8bd5ALDEVICE\u7ed3\u675f=================")
    }

    fun getBTDevice() : BTDevice? {
        if(!::_btDevice.isInitialized) return null
        return _btDevice
    }

    fun getBleDevice() : BleDevice? {
        if(!::_bleDevice.isInitialized) return null
        return _bleDevice
    }

    fun setBTDevice(btDevice: BTDevice){
        _isempty = false
        _btDevice = btDevice
    }

    fun setBleDevice(bleDevice: BleDevice){
        _bleDevice = bleDevice
    }

    fun reconnect(){
    }

    fun setConnectStatus(connected: Boolean){
        this._connectStatus = connected
    }

    fun isIrDevice() : Boolean {
        if(!::_btDevice.isInitialized) return false
        return _btDevice.ir_device == 1
    }

    fun getConnectStatus():Boolean{
        // An object built from a BTDevice alone always reports false here.
        if(!::_bleDevice.isInitialized || !::_btDevice.isInitialized){
            return false
        }
        // IR devices count as always connected
        if(_btDevice.ir_device == 1) {
            // Reading the state of an IR device also sets the integer status to 2, so
            // isBTDeviceBusy then returns true.
            _connectStatusInt = 2
            return true
        }
        // A null manager instance maps to false through the safe call and elvis operator.
        return BleManager.getInstance()?.isConnected(_bleDevice) ?: false
    }

    // Whether the device is busy (connecting or connected), so no reconnect should be started
    fun isBTDeviceBusy(): Boolean {
        Log.e(TAG,"autoConnect \u84dd\u7259\u8bbe\u5907\u72b6\u6001\uff1a" + _connectStatusInt)
        // Status 1 or 2 counts as busy; 0 or any other number counts as idle.
        if(_connectStatusInt ==2 || _connectStatusInt == 1){
            return true
        }
        return false
    }

    fun getConnectionStatusInt() : Int {
        return  this._connectStatusInt
    }
    fun setConnectStatusInt(status:Int){
        this._connectStatusInt = status
    }

    // Property forms of the accessors above, as callers use them; JvmName keeps their JVM names apart.
    var bTDevice: BTDevice?
        @JvmName("bTDeviceGet") get() = getBTDevice()
        /**
         * Assigning null throws NullPointerException from the !! operator; there is no way to
         * clear the device.
         */
        @JvmName("bTDeviceSet") set(value) = setBTDevice(value!!)

    /**
     * Read-only alias that uses the same getter as bTDevice.
     */
    val btDevice: BTDevice?
        get() = getBTDevice()

    var bleDevice: BleDevice?
        @JvmName("bleDeviceGet") get() = getBleDevice()
        @JvmName("bleDeviceSet") set(value) = setBleDevice(value!!)

    var connectStatus: Boolean
        @JvmName("connectStatusGet") get() = getConnectStatus()
        @JvmName("connectStatusSet") set(value) = setConnectStatus(value)

    val isIrDevice: Boolean
        @JvmName("isIrDeviceGet") get() = isIrDevice()

    val isEmptyOrNull: Boolean
        @JvmName("isEmptyOrNullGet") get() = isEmptyOrNull()

    var connectionStatusInt: Int
        @JvmName("connectionStatusIntGet") get() = getConnectionStatusInt()
        set(value) = setConnectStatusInt(value)
}
