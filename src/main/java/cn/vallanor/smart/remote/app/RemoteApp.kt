/*
 * Application subclass that, on start, stores itself in companion fields so code without a Context
 * can reach it. It also listens for Bluetooth adapter state broadcasts, logging each transition
 * and, once the adapter is on, listing devices with an open GATT connection. A BLE status integer
 * lives in the companion, so every reader of globalBLEStatus sees the same value.
 */
package cn.vallanor.smart.remote.app

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log

class RemoteApp : Application()  {
    private val TAG : String = "RemoteApp"
    override fun onCreate() {
        super.onCreate()
        mContext = this
        _application = this
        // 注册广播接收器
        val filter = IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        // The receiver comes from a property initializer, which runs during construction. So it
        // already exists at this point even though it is declared further down.
        registerReceiver(bluetoothStateReceiver, filter)
    }

    // 蓝牙状态广播接收器
    private val bluetoothStateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                // A broadcast without this extra yields BluetoothAdapter.ERROR, which matches none
                // of the branches below, so only the generic change line gets logged.
                val bluetoothState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                Log.e(TAG, "蓝牙状态发生变化：")

                when (bluetoothState) {
                    BluetoothAdapter.STATE_ON -> {
                        Log.e(TAG, "Bluetooth is ON")
                        // 获取当前连接的蓝牙设备信息
                        val bluetoothManager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                        // Only GATT-profile connections are listed here; devices connected over
                        // other profiles do not appear.
                        val connectedDevices = bluetoothManager.getConnectedDevices(BluetoothProfile.GATT)

                        if (connectedDevices.isNotEmpty()) {
                            for (device in connectedDevices) {
                                val deviceName = device.name // 获取设备名称
                                val deviceAddress = device.address // 获取设备地址
                                Log.d("ConnectedDevice", "Device: $deviceName, Address: $deviceAddress")
                            }
                        } else {
                            Log.e(TAG, "没有连接中的设备")
                        }
                    }
                    BluetoothAdapter.STATE_TURNING_ON -> {
                        Log.e(TAG, "Bluetooth is TURNING ON")
                    }
                    BluetoothAdapter.STATE_OFF -> {
                        Log.e(TAG, "Bluetooth is OFF")
                    }
                    BluetoothAdapter.STATE_TURNING_OFF -> {
                        Log.e(TAG, "Bluetooth is TURNING OFF")
                    }
                }
            }
        }
    }


    /**
     * Backed by a companion field rather than an instance field, so the value is shared
     * process-wide and reads as 0 until something sets it.
     */
    var globalBLEStatus: Int
        get() = currentBLEStatus
        set(status) {
            currentBLEStatus = status
        }

    companion object {
        private var _application: Application? = null
        private  var currentBLEStatus: Int = 0
        private var mContext: Context? = null
        /**
         * The !! throws a NullPointerException if this is read before onCreate has set mContext.
         */
        val context: Context
            get() = mContext!!
        fun getApp(): Application {
            if (_application == null) {
                _application = RemoteApp()
            }
            return _application!!
        }
    }
}
