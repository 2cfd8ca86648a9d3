/*
 * Scans for Bluetooth LE devices with FastBle and lists the ones whose advertised name matches a
 * known device category and whose MAC is not yet stored. onCreate sets up BleManager and the
 * views, marks a search as running and calls btScanDevice. Each scan result is checked against the
 * database on a background thread, turned into a BTDevice built from its DeviceCate, and added to
 * BTSearchAdapter on the UI thread. The searching flag stops scans from overlapping;
 * onScanFinished and the permission-refusal callbacks clear it. Tapping a listed device that is
 * not yet stored opens EditDeviceControllerActivity and closes this screen, and connect_device
 * finds write and notify UUIDs from a connected device's GATT services instead.
 */
package cn.vallanor.smart.remote.ui

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.vallanor.smart.remote.db.DbHelper
import cn.vallanor.smart.remote.db.bean.BTDevice
import cn.vallanor.smart.remote.db.bean.DeviceCate
import cn.vallanor.smart.remote.entity.ALDevice
import cn.vallanor.smart.remote.ui.adapter.BTSearchAdapter
import cn.vallanor.smart.remote.utils.Constants
import cn.vallanor.smart.remote.utils.DeviceHelper
import cn.vallanor.smart.remote.utils.DisplayUtil
import cn.vallanor.smart.remote.utils.PermissionHelper
import cn.vallanor.smart.remote.utils.PermissionPageManagement
import cn.vallanor.smart.remote.utils.RadarScanView
import cn.vallanor.smart.remote.utils.ToastUtil
import cn.vallanor.smart.remote.utils.runOnNonUiThread

import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.data.BleDevice
import com.clj.fastble.exception.BleException
import com.clj.fastble.scan.BleScanRuleConfig
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanIntentResult
import com.journeyapps.barcodescanner.ScanOptions
import com.pritevio.smart.remote.R

/**
 * Screen for finding devices; it handles clicks itself only for the back arrow.
 */
class ConnectDeviceActivity : BaseActivity(), View.OnClickListener {

    private lateinit var mRecyclerDevice: RecyclerView
    lateinit var mBTDeviceAdapter: BTSearchAdapter
    lateinit var radarView: RadarScanView

    /**
     * Set to 1 while a scan runs and 0 otherwise; the search button ignores taps while it is 1.
     */
    var searching = 0

    private var current_device: BleDevice? = null

    /**
     * A single dialog instance; the Bluetooth-off prompt replaces its content view each time it is
     * shown.
     */
    private lateinit var mReconnectBottomSheetDialog: BottomSheetDialog
    lateinit var btnSearch : Button

    val TAG = "ConnectDeviceActivity"

    private var typeName : String? = null

    /**
     * Refers to the activity itself, so lambdas and anonymous objects can name the activity
     * directly.
     */
    var that = this

    /**
     * Registered in a property initializer, which runs before the activity starts, as
     * registerForActivityResult requires; null contents means the scan was cancelled.
     */
    private val mBarcodeLauncher =
        registerForActivityResult(
            ScanContract()
        ) { result: ScanIntentResult ->
            if (result.getContents() == null) {
                Toast.makeText(this, "取消", Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(
                    this,
                    "扫描结果: " + result.getContents() + "," + result.getBarcodeImagePath(),
                    Toast.LENGTH_LONG
                ).show()

                // The image path is filled in because startScan turns barcode image saving on.
                val path: String = result.getBarcodeImagePath()
                if (path.length > 0) {

                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_bt_device)

        // Asks for dark status bar icons to suit a light background.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        //fastBle初始化
        BleManager.getInstance().init(application)
        // FastBle settings: writes are split into 120-byte chunks, one reconnect is tried after
        // 5000 ms, and operations time out after 5000 ms.
        BleManager.getInstance().enableLog(true).setSplitWriteNum(120).setReConnectCount(1, 5000)
            .setOperateTimeout(5000)


        // Created once so that show and dismiss in the search button listener act on the same
        // dialog.
        mReconnectBottomSheetDialog = BottomSheetDialog(that, R.style.BottomDialog)

        initView()

        // The flag is set before the first scan so a tap on the search button during startup is
        // ignored.
        searching = 1
        that.searching = 1
        btScanDevice()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return super.onTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return super.dispatchKeyEvent(event)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    private fun initView(){
        findViewById<View>(R.id.iv_back).setOnClickListener(this)
        radarView = findViewById<RadarScanView>(R.id.radarView)
        btnSearch = findViewById<Button>(R.id.btn_search_device_again)
        // With Bluetooth off, a prompt is shown and nothing is scanned; otherwise a new scan
        // starts unless one is already running.
        btnSearch.setOnClickListener { v ->
            val enable = BluetoothAdapter.getDefaultAdapter().isEnabled
            if (!enable) {
                val sheetView =
                    LayoutInflater.from(that).inflate(R.layout.bottom_dialog_main_reconnect, null)
                val title = sheetView.findViewById<TextView>(R.id.tv_title_bottom)
                title.setText(R.string.lb_search_device_bt_off)

                // init bottom sheet dialog
                sheetView.findViewById<View>(R.id.btn_cancel_reconnect).setOnClickListener {
                    // close dialog
                    mReconnectBottomSheetDialog.dismiss()
                }
                // The confirm button closes the prompt and opens the settings page through
                // PermissionPageManagement.
                sheetView.findViewById<View>(R.id.btn_reconnect).setOnClickListener {
                    // close dialog
                    mReconnectBottomSheetDialog.dismiss()
                    // go to app settings
                    PermissionPageManagement.goToSetting(that)
                }
                mReconnectBottomSheetDialog.setContentView(sheetView)
                // open bottom sheet dialog
                mReconnectBottomSheetDialog.show()
                // Leaves searching unchanged, so a scan that is already running still counts as
                // running.
                return@setOnClickListener
            }
            // Stops a second scan from starting while the first one is still reporting results.
            if (that.searching == 1) return@setOnClickListener
            this.btnSearch.setText(R.string.devivce_scaning)
            that.searching = 1
            btScanDevice()
        }

        mRecyclerDevice = findViewById<RecyclerView>(R.id.recycler_all_bt_devices)
        mRecyclerDevice.addItemDecoration(DividerItemDecoration(mRecyclerDevice.context, DividerItemDecoration.VERTICAL))
        mRecyclerDevice.layoutManager = LinearLayoutManager(this)
        mBTDeviceAdapter = BTSearchAdapter(this)
        mBTDeviceAdapter.initData()
        mRecyclerDevice.adapter = mBTDeviceAdapter
        // The database lookup runs off the UI thread and navigation runs on it; an item with no
        // btDevice, or one whose MAC is not stored, opens the editor with the true flag and closes
        // this screen, while a stored device does nothing.
        mBTDeviceAdapter.setMOnItemClickListener(object : BTSearchAdapter.OnItemClickListener {
            override fun onItemClick(alDevice: ALDevice) {
                runOnNonUiThread {
                    val btDeviceEntity = alDevice.btDevice
                    if (btDeviceEntity == null) {
                        runOnUiThread{
                            EditDeviceControllerActivity.startEditDeviceControllerActivity(
                                this@ConnectDeviceActivity, alDevice, true
                            )
                            finish()
                        }
                    }else{
                        // Expects a non-null MAC on the device entity.
                        val device = DbHelper.getBTByMac(btDeviceEntity.mac!!)
                        if (device == null){
                            runOnUiThread{
                                EditDeviceControllerActivity.startEditDeviceControllerActivity(
                                    this@ConnectDeviceActivity, alDevice, true
                                )
                                finish()
                            }
                        }
                    }
                }
            }

        })

    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View?) {
        if (null == v) return
        when(v.id) {
            R.id.iv_back -> {
                // Stops the running scan before leaving the screen.
                BleManager.getInstance().cancelScan()
                finish()
            }
        }
    }

    /**
     * Configures the barcode scanner for QR codes only, with camera 0, a beep, and a saved image
     * so the result carries an image path.
     */
    private fun startScan() {
        val options = ScanOptions()
        options.setDesiredBarcodeFormats(ScanOptions.QR_CODE)
        options.setPrompt("请将条形码置于取景框内扫描")
        options.setCameraId(0)

        options.setBeepEnabled(true)
        options.setBarcodeImageEnabled(true)

        mBarcodeLauncher.launch(options)
    }



    /**
     * Shows the radar and hides the list body, then asks for BLE permission; the first callback
     * runs on grant and the other two handle refusal.
     */
    @SuppressLint("MissingPermission ReturnCount")
    private fun btScanDevice() {
        this.btnSearch.setText(R.string.devivce_scaning)
        this.radarView.visibility = View.VISIBLE
        this.radarView.start()
        findViewById<View>(R.id.layout_body).visibility = View.GONE

        PermissionHelper.askBlePermission(
            that,
            {
                // first disconnect all of devices connected
                BleManager.getInstance().disconnectAllDevice()
                mBTDeviceAdapter.clearAll()
                // With a 10000 ms timeout, onScanFinished is called about ten seconds after the
                // scan starts.
                val scanRuleConfig = BleScanRuleConfig.Builder()
                    .setScanTimeOut(10000)              // 扫描超时时间
                    .build()
                // Stops any scan still running before the new rule is applied; errors from this
                // call are ignored.
                try {
                    BleManager.getInstance().cancelScan()
                } catch (e: Exception) {
                }
                BleManager.getInstance().initScanRule(scanRuleConfig)
                BleManager.getInstance().scan(object : BleScanCallback() {
                    override fun onScanStarted(success: Boolean) {}
                    override fun onScanning(bleDevice: BleDevice) {
                        // Devices are matched by name, so a result without a name cannot match and
                        // is skipped.
                        if (bleDevice.name == null) return
                        // Builds the list of allowed category names again for each result.
                        val names = Constants.validUUID?.map { it.name }
                        Log.e(TAG, bleDevice.name + ", 允许的名称：" + names)
                        // The database lookups below run off the main thread.
                        runOnNonUiThread {
                            // A MAC that is already stored is skipped, so only new devices are
                            // listed.
                            if (DbHelper.getBTByMac(bleDevice.mac) == null) {
                                Log.e(TAG, "检查: " + bleDevice.name)
                                // The name must equal a category name exactly, and the matching
                                // DeviceCate must also be found in the database by that name.
                                if (!names.isNullOrEmpty() && names.contains(bleDevice.name)){
                                    val deviceCate = DbHelper.getDeviceCateByName(bleDevice.name)

                                    if (deviceCate==null) return@runOnNonUiThread

                                    // 调试代码
                                    Log.e(TAG, "=================调试deviceCate=================")
                                    Log.e(TAG, "ServiceUUID:" + deviceCate.service_uuid)
                                    Log.e(TAG, "WriteUUID:" + deviceCate.write_uuid)
                                    Log.e(TAG, "NotifyUUID:" + deviceCate.notify_uuid)
                                    Log.e(TAG, "=================调试deviceCate结束=================")

                                    // Category 1 marks the device as default (flag 1); any other
                                    // category gives 0.
                                    var isDefaultDevice = 0
                                    if (deviceCate.service_category == 1) {
                                        isDefaultDevice = 1
                                    }
                                    // The service, write and notify UUIDs come from the stored
                                    // category and are not read from the device's GATT table.
                                    val btDevice = BTDevice()
                                    btDevice.mac = bleDevice.mac
                                    btDevice.setUuid_write(deviceCate.write_uuid)
                                    btDevice.setUuid_notify(deviceCate.notify_uuid)
                                    btDevice.setUuid_service(deviceCate.service_uuid)
                                    btDevice.setName(bleDevice.name)
                                    btDevice.setDefaultDevice(isDefaultDevice)
                                    btDevice.setIr_device(0)
                                    btDevice.setCategory(deviceCate.service_category)
                                    btDevice.setKeys(deviceCate.keys)

                                    val device = ALDevice(btDevice, bleDevice)

                                    // The first matching result hides the radar and shows the
                                    // list; later ones find it already visible and just add their
                                    // device.
                                    runOnUiThread(Runnable {
                                        radarView.stop()
                                        radarView.setVisibility(View.GONE)
                                        findViewById<View>(R.id.layout_body).visibility = View.VISIBLE

                                        mBTDeviceAdapter.addDevice(device)
                                    })
                                }
                            }
                        }
                    }

                    // Runs when the 10-second timeout ends; it clears the flag, restores the
                    // button and hides the radar, but leaves layout_body hidden if no device was
                    // added.
                    override fun onScanFinished(scanResultList: List<BleDevice>) {
                        searching = 0
                        that.searching = 0
                        this@ConnectDeviceActivity.btnSearch.setText(R.string.search_bt_device)
                        this@ConnectDeviceActivity.btnSearch.visibility = View.VISIBLE
                        this@ConnectDeviceActivity.radarView.visibility = View.GONE
                        this@ConnectDeviceActivity.radarView.stop()
                    }

                    override fun onLeScan(bleDevice: BleDevice) {
                    }
                })
            },
            {
                // Both refusal paths end the search and show the same non-cancelable dialog,
                // which only its button can dismiss.
                searching = 0; radarView.stop()
                val builder = AlertDialog.Builder(this)
                builder.setMessage(getString(R.string.request_alert_msg))
                    .setCancelable(false)
                    .setNegativeButton(getString(R.string.no_device_try_again)) { dialog, id -> dialog.dismiss();}
                val alert = builder.create()
                alert.show()
                // Adjusts the width of the dialog once it is shown.
                DisplayUtil.fixAlertWidth(alert)
            },
            {
                searching = 0; radarView.stop()
                val builder = AlertDialog.Builder(this)
                builder.setMessage(getString(R.string.request_alert_msg))
                    .setCancelable(false)
                    .setNegativeButton(getString(R.string.no_device_try_again)) { dialog, id -> dialog.dismiss();}
                val alert = builder.create()
                alert.show()
                DisplayUtil.fixAlertWidth(alert)
            }
        )
    }

    /**
     * Connects to one device and, on success, finds its write and notify characteristics and lists
     * it if its MAC is not stored; the device status is 1 while connecting and 0 after a failure.
     */
    private fun connect_device(bleDevice: BleDevice, nameValid:Boolean=false){
        val devices = BleManager.getInstance().allConnectedDevice
        // Returns only when the helper reports busy and at least one device is already connected;
        // either condition alone does not block.
        if (DeviceHelper.isBTDeviceBusy() && devices.size > 0) return
        BleManager.getInstance().connect(bleDevice, object : BleGattCallback() {
            override fun onStartConnect() {
                DeviceHelper.setCurrentDeviceStatus(1)
            }

            override fun onConnectFail(bleDevice: BleDevice, exception: BleException) {
                DeviceHelper.setCurrentDeviceStatus(0)
            }

            // Scans every GATT service; for each service that matches a category, or every service
            // when nameValid is true, the last writable characteristic and the last notifying
            // characteristic found set the two UUIDs.
            override fun onConnectSuccess(bleDevice: BleDevice, gatt: BluetoothGatt, status: Int) {
                var writeUuid = ""
                var notifyUuid = ""
                val gattServices = gatt.services
                var deviceCate: DeviceCate? = null
                var category = 0
                var keys = ""
                val validUUID = Constants.validUUID
                // With no category list, a network error toast is shown and bt_default_sleep is
                // not reached.
                if (validUUID.isNullOrEmpty()){
                    ToastUtil.show(R.string.network_error_msg)
                    return
                }
                for (gattService in gattServices) {
                    val serviceUUID = gattService.uuid.toString()
                    for (cate in validUUID) {
                        // Compares strings; UUID.toString gives lowercase hex, so stored service
                        // UUIDs must be lowercase to match.
                        if (cate.service_uuid == serviceUUID) {
                            deviceCate = cate
                            category = cate.service_category // 设备分类
                            keys = cate.keys // 设备支持的功能键
                        }
                    }
                    // deviceCate is declared outside the loop, so once one service has matched,
                    // the characteristics of every later service are read too.
                    if (deviceCate==null && !nameValid) continue
                    val gattCharacteristics = gattService.characteristics
                    for (gattCharacteristic in gattCharacteristics) {
                        val charaProp = gattCharacteristic.properties
                        // write
                        if (charaProp and BluetoothGattCharacteristic.PROPERTY_WRITE > 0) {
                            writeUuid = gattCharacteristic.uuid.toString()
                            Log.e(TAG, "WriteUUID: $writeUuid")
                            // WRITE_TYPE_DEFAULT writes with a response from the device.
                            gattCharacteristic.writeType = BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
                        }

                        // notify
                        if (charaProp and BluetoothGattCharacteristic.PROPERTY_NOTIFY > 0) {
                            notifyUuid = gattCharacteristic.uuid.toString()
                            Log.e(TAG, "NotifyUUID: $notifyUuid")
                        }
                    }
                    Log.e(TAG, "ServiceUUID:" + deviceCate!!.service_uuid)
                }

                // The device is stored only when a notify characteristic was found; writeUuid may
                // still be empty.
                if (!notifyUuid.isNullOrEmpty()) {
                    runOnNonUiThread {
                        // Uses the same skip-if-stored rule as the scan path, so a known MAC is
                        // not added twice.
                        if (DbHelper.getBTByMac(bleDevice.mac) == null) {
                            val isDefaultDevice = if (deviceCate!!.service_category == 1) 1 else 0
                            val btDevice = BTDevice()
                            btDevice.mac = bleDevice.mac
                            btDevice.setUuid_write(writeUuid)
                            btDevice.setUuid_notify(notifyUuid)
                            btDevice.setUuid_service(deviceCate!!.service_uuid)
                            btDevice.setName(bleDevice.name)
                            btDevice.setDefaultDevice(isDefaultDevice)
                            btDevice.setIr_device(0)
                            btDevice.setCategory(category)
                            btDevice.setKeys(keys)

                            val device = ALDevice(btDevice, bleDevice)

                            runOnUiThread(Runnable {
                                radarView.stop()
                                radarView.setVisibility(View.GONE)
                                findViewById<View>(R.id.layout_body).visibility = View.VISIBLE

                                mBTDeviceAdapter.addDevice(device)
                            })
                        }
                    }
                }

                // Runs after each successful connection that passes the category-list check,
                // whether or not a device was added.
                DeviceHelper.bt_default_sleep()
            }

            override fun onDisConnected(
                isActiveDisConnected: Boolean,
                bleDevice: BleDevice,
                gatt: BluetoothGatt,
                status: Int
            ) {
            }
        })
    }
}
