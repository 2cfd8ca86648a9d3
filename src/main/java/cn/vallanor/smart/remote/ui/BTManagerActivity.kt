/*
 * Lists the saved remote devices and lets the user manage each one from a bottom sheet: connect or
 * disconnect, set it as default, edit it, or delete it. Device lists are read through DeviceHelper
 * on a background thread via runOnNonUiThread. The visible list is then rebuilt on the UI thread
 * by refreshBTDeviceList, which onResume calls and which every device-changing sheet action calls
 * again. Deleting removes the database record and then picks a new default, falling back to the
 * infrared record when no device remains. The add button first asks for BLE permission and then
 * checks the Bluetooth adapter before opening the connection screen.
 */
package cn.vallanor.smart.remote.ui

import android.app.AlertDialog
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.vallanor.smart.remote.db.DbHelper
import cn.vallanor.smart.remote.entity.ALDevice
import cn.vallanor.smart.remote.ui.adapter.BTDeviceAdapter
import cn.vallanor.smart.remote.utils.BluetoothHelper
import cn.vallanor.smart.remote.utils.DeviceHelper
import cn.vallanor.smart.remote.utils.DisplayUtil
import cn.vallanor.smart.remote.utils.PermissionHelper
import cn.vallanor.smart.remote.utils.RemoteUtils
import cn.vallanor.smart.remote.utils.runOnNonUiThread
import cn.vallanor.smart.remote.utils.ToastUtil

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pritevio.smart.remote.R

class BTManagerActivity : BaseActivity(), View.OnClickListener {

    private val TAG = "BTManagerActivity"
    private lateinit var mBTDeviceAdapter: BTDeviceAdapter
    private lateinit var mRecyclerDevice: RecyclerView
    private lateinit var mLayoutEmpty: View
    private lateinit var mLayoutNotEmpty: View
    private lateinit var sharedPreferences: SharedPreferences

    /**
     * Alias for the activity instance, passed to helpers and builders from inside lambdas.
     */
    private var that: BTManagerActivity = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bt_devices)
        // 状态栏字体设置为深色，SYSTEM_UI_FLAG_LIGHT_STATUS_BAR 为SDK23增加
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        sharedPreferences = this.getSharedPreferences(getString(R.string.config_filename), Context.MODE_PRIVATE)

        initView()
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the list each time the screen returns to the foreground, so changes made in the
        // connect or edit screens show up here.
        refreshBTDeviceList()
    }

    /**
     * Loads all devices off the UI thread, then switches layouts on the UI thread. A non-empty
     * list goes to the adapter and shows the list layout. An empty one shows only the empty layout
     * and does not call setData.
     */
    private fun refreshBTDeviceList() {
        Log.e(TAG, "refreshBTDeviceList 构建列表")
        runOnNonUiThread {
            val deviceList = DeviceHelper.getAllDevices()
            runOnUiThread {
                if (deviceList.size > 0) {
                    mBTDeviceAdapter.setData(deviceList)
                    mLayoutNotEmpty.visibility = View.VISIBLE
                    mLayoutEmpty.visibility = View.GONE
                } else {
                    mLayoutNotEmpty.visibility = View.GONE
                    mLayoutEmpty.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Deletes the device's record and reassigns the default on a background thread. It does
     * nothing at all when the device has no bTDevice.
     */
    private fun removeRemoteFromDB(alDevice: ALDevice) {
        runOnNonUiThread {
            val btDevice = alDevice.bTDevice
            var isReset = false
            btDevice?.let {
                //删除记录
                DbHelper.deleteBTDevice(btDevice)
                val allDevices = DeviceHelper.getAllDevices()
                // Each remaining device that has a bTDevice is passed to setDefaultDevice in list
                // order. isReset turns true as soon as any device remains, even one without a
                // bTDevice.
                allDevices.forEach {
                    if (it.bTDevice != null) {
                        DeviceHelper.setDefaultDevice(it, true)
                    }
                    isReset = true
                }
                // 没有剩余设备时，将红外设备设为默认
                if (!isReset) {
                    val irDevice = DbHelper.getIr()
                    if (irDevice != null) {
                        val alIrDevice = ALDevice()
                        alIrDevice.bTDevice = irDevice
                        DeviceHelper.setDefaultDevice(alIrDevice, true)
                    }
                }
            }
        }
    }

    /**
     * Builds the per-device action sheet. The add button is hidden while the sheet is open and
     * shown again by the dismiss listener and by each action.
     */
    private fun showDialog(alDevice: ALDevice) {

        val btDevice = alDevice.bTDevice
        DeviceHelper.debugAllBLEStatus()
        findViewById<View>(R.id.btn_add_bt_device).visibility = View.GONE
        val dialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.bottom_dialog_bt_device_menu, null)
        val tvDisconnect: TextView = view.findViewById(R.id.tv_disconnect)
        // Connection state is read once, when the sheet opens. The delete and connect actions
        // below act on this snapshot, not on a fresh value.
        var connectStatus = alDevice.connectStatus
        if (!connectStatus) {
            tvDisconnect.setText(R.string.connect_device)
        } else {
            tvDisconnect.setText(R.string.disconnect)
        }

        dialog.setOnDismissListener {
            this@BTManagerActivity.runOnUiThread {
                findViewById<View>(R.id.btn_add_bt_device).visibility = View.VISIBLE
            }
        }
        view.findViewById<TextView>(R.id.tv_title).text = btDevice?.name
        view.findViewById<View>(R.id.tv_delete).setOnClickListener {
            dialog.dismiss()
            findViewById<View>(R.id.btn_add_bt_device).visibility = View.VISIBLE
            val dlgBuilder = AlertDialog.Builder(this)
            dlgBuilder.setMessage(getString(R.string.sure_to_delete))
                .setCancelable(false)
                .setPositiveButton(
                    getString(R.string.sure_to_delete_label)
                ) { dialog, _ ->
                    runOnNonUiThread {
                        // Here dialog is the confirmation alert, not the bottom sheet. A connected
                        // device is disconnected before its record is removed; then the alert is
                        // closed and the list rebuilt on the UI thread.
                        if (connectStatus) {
                            DeviceHelper.disconnectDevice(alDevice)
                        }
                        removeRemoteFromDB(alDevice)
                        runOnUiThread {
                            dialog.dismiss()
                            refreshBTDeviceList()
                        }
                    }
                }
                .setNegativeButton(getString(R.string.request_alert_cancel)) { dialog, _ -> dialog.dismiss() }

            val alertDialog: AlertDialog = dlgBuilder.create()
            alertDialog.show()
            DisplayUtil.fixAlertWidth(alertDialog)
        }
        view.findViewById<View>(R.id.tv_edit).setOnClickListener {
            findViewById<View>(R.id.btn_add_bt_device).visibility = View.VISIBLE
            dialog.dismiss()
            EditDeviceControllerActivity.startEditDeviceControllerActivity(
                this,
                alDevice
            )
        }
        view.findViewById<View>(R.id.tv_set_as_default).setOnClickListener {
            runOnNonUiThread {
                // Marks this device as default off the UI thread, then closes the sheet and
                // rebuilds the list so the new default is shown.
                DeviceHelper.setDefaultDevice(alDevice, true)
                runOnUiThread {
                    findViewById<View>(R.id.btn_add_bt_device).visibility = View.VISIBLE
                    dialog.dismiss()
                    refreshBTDeviceList()
                }

            }
        }
        view.findViewById<View>(R.id.tv_disconnect).setOnClickListener {
            findViewById<View>(R.id.btn_add_bt_device).visibility = View.VISIBLE
            dialog.dismiss()
            runOnNonUiThread {
                Log.e(TAG, "当前设备的连接状态：$connectStatus")
                // Connected: disconnect this device, show the disconnection loading and rebuild
                // the list. Not connected: disconnect every device first, then start autoConnect
                // for this one on the UI thread, rebuilding the list from its first callback.
                if (connectStatus) {
                    DeviceHelper.disconnectDevice(alDevice)
                    RemoteUtils.showDisConnectionLoading(that)
                    runOnUiThread { refreshBTDeviceList() }
                } else {
                    DeviceHelper.disConnectAllDevice()
                    runOnUiThread {
                        BluetoothHelper.get()!!
                            .autoConnect(that, { device: ALDevice? ->
                                refreshBTDeviceList()
                            }, true, alDevice, { device: ALDevice ->
                            }, {})
                    }
                }

                //如果红外部分是连接的，则不需要断开
                val irDevice: ALDevice? = DeviceHelper.getIRDevice()
                // Runs after either branch. An infrared device that exists and is not empty is
                // marked connected and made current again.
                if (irDevice != null && !irDevice.isEmptyOrNull) {
                    irDevice.connectStatus = true
                    DeviceHelper.setCurrentDevice(irDevice)
                }
            }
        }
        dialog.setContentView(view)
        dialog.show()
    }

    /**
     * Wires the list, adapter, back button and add button. Tapping a row opens showDialog for that
     * row's device.
     */
    private fun initView() {
        mRecyclerDevice = findViewById(R.id.bt_recycler_remote)
        mLayoutEmpty = this.findViewById(R.id.layout_empty)
        mLayoutNotEmpty = this.findViewById(R.id.layout_not_empty)
        val mLayoutManager = LinearLayoutManager(this)
        mRecyclerDevice.addItemDecoration(
            DividerItemDecoration(
                mRecyclerDevice.context,
                DividerItemDecoration.VERTICAL
            )
        )
        mRecyclerDevice.layoutManager = mLayoutManager
        mBTDeviceAdapter = BTDeviceAdapter(this)
        mBTDeviceAdapter.initData()
        mRecyclerDevice.adapter = mBTDeviceAdapter
        findViewById<View>(R.id.btn_add_bt_device).setOnClickListener {
            // The first callback opens the device search. The other two each show the same
            // non-cancelable alert with the permission message, whose single finish button only
            // closes it.
            PermissionHelper.askBlePermission(that, {
                openDeviceSearch()
            }, {
                val dlgBuilder = AlertDialog.Builder(this)
                dlgBuilder.setMessage(
                    getString(R.string.request_alert_msg)
                )
                    .setCancelable(false)
                    .setNegativeButton(getString(R.string.finish)) { dialog, _ -> dialog.dismiss() }

                val alertDialog: AlertDialog = dlgBuilder.create()
                alertDialog.show()
                DisplayUtil.fixAlertWidth(alertDialog)
            }, {
                val dlgBuilder = AlertDialog.Builder(this)
                dlgBuilder.setMessage(
                    getString(R.string.request_alert_msg)
                )
                    .setCancelable(false)
                    .setNegativeButton(getString(R.string.finish)) { dialog, _ -> dialog.dismiss() }

                val alertDialog: AlertDialog = dlgBuilder.create()
                alertDialog.show()
                DisplayUtil.fixAlertWidth(alertDialog)
            })
        }
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }

        mBTDeviceAdapter.setMOnItemClickListener(object : BTDeviceAdapter.OnItemClickListener {
            override fun onItemClick(alDevice: ALDevice) {
                showDialog(alDevice)
            }
        })
    }

    /**
     * Checks Bluetooth before searching. No adapter shows a toast, a disabled adapter shows a
     * bottom sheet, and only an enabled adapter opens ConnectDeviceActivity.
     */
    private fun openDeviceSearch() {
        // Created up front but shown only in the Bluetooth-off case.
        val bottomSheetDialog = BottomSheetDialog(that, R.style.BottomDialog)
        val bluetoothManager =
            getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val bAdapter = bluetoothManager.adapter
        if (bAdapter == null) {//没有蓝牙
            Log.e(TAG, "没有蓝牙设备")
            ToastUtil.show(R.string.ble_not_support)
        } else {
            if (!bAdapter.isEnabled) {//蓝牙未打开
                val view: View =
                    LayoutInflater.from(that).inflate(R.layout.bottom_dialog_main_reconnect, null)
                val tvTitle = view.findViewById<TextView>(R.id.tv_title_bottom)
                val btnReconnect = view.findViewById<Button>(R.id.btn_reconnect)
                btnReconnect.setText(R.string.setting)
                tvTitle.setText(R.string.lb_search_device_bt_off)
                view.findViewById<View>(R.id.btn_cancel_reconnect).setOnClickListener {
                    bottomSheetDialog.dismiss()
                }
                // Both buttons of the Bluetooth-off sheet only dismiss it, including the one
                // relabelled as settings.
                btnReconnect.setOnClickListener {
                    bottomSheetDialog.dismiss()
                }
                bottomSheetDialog.setContentView(view)
                bottomSheetDialog.show()
            } else {
                startActivity(Intent(this, ConnectDeviceActivity::class.java))
            }
        }
    }

    /**
     * Routes clicks by view id. The add branch calls openDeviceSearch directly, without the
     * permission request that initView's listener makes.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                this.finish()
            }
            R.id.btn_add_bt_device -> {
                openDeviceSearch()
            }
        }
    }

}
