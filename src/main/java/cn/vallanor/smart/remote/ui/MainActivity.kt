/*
 * Runs the home screen that lists saved remotes and keeps a Bluetooth hardware link in view.
 * onCreate registers a Bluetooth state receiver and holds everything back until a privacy
 * agreement is stored. After that, initClickEvent wires the views, and initView runs doInit once
 * agree_pri_device is 1; doInit loads config, ensures an IR device record and calls
 * refreshRemoteList. refreshRemoteList checks for an adapter, prompts when Bluetooth is off, or
 * else redraws through refreshRemoteUI and auto-connects on a worker thread. A connected device
 * adds built-in entries to the list, and the float category also gets an ongoing notification.
 * onResume and the Bluetooth STATE_ON broadcast both rerun refreshRemoteList.
 */
package cn.vallanor.smart.remote.ui

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.ActivityInfo
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.RemoteViews
import android.widget.TextView

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.vallanor.smart.remote.bean.RemoteKeyInfo
import cn.vallanor.smart.remote.db.DbHelper
import cn.vallanor.smart.remote.db.bean.AppConfig
import cn.vallanor.smart.remote.db.bean.BTDevice
import cn.vallanor.smart.remote.db.bean.DeviceCate
import cn.vallanor.smart.remote.db.bean.Remote
import cn.vallanor.smart.remote.entity.ALDevice
import cn.vallanor.smart.remote.ui.adapter.RemoteAdapter
import cn.vallanor.smart.remote.ui.controller.APLPPTActivity
import cn.vallanor.smart.remote.ui.controller.AirConditionerControllerActivity
import cn.vallanor.smart.remote.ui.controller.AirPurifierControllerActivity
import cn.vallanor.smart.remote.ui.controller.AmplifierControllerActivity
import cn.vallanor.smart.remote.ui.controller.CameraControllerActivity
import cn.vallanor.smart.remote.ui.controller.ClotheshorseControllerActivity
import cn.vallanor.smart.remote.ui.controller.ControllerBaseActivity
import cn.vallanor.smart.remote.ui.controller.CurtainControllerActivity
import cn.vallanor.smart.remote.ui.controller.DvdPlayerControllerActivity
import cn.vallanor.smart.remote.ui.controller.FanControllerActivity
import cn.vallanor.smart.remote.ui.controller.FoottubControllerActivity
import cn.vallanor.smart.remote.ui.controller.HIDActivity
import cn.vallanor.smart.remote.ui.controller.HIDMouseActivity
import cn.vallanor.smart.remote.ui.controller.HumidifierControllerActivity
import cn.vallanor.smart.remote.ui.controller.LightBulbControllerActivity
import cn.vallanor.smart.remote.ui.controller.MobileACControllerActivity
import cn.vallanor.smart.remote.ui.controller.ProjectorControllerActivity
import cn.vallanor.smart.remote.ui.controller.ROBOTVACUUMControllerActivity
import cn.vallanor.smart.remote.ui.controller.RadiatorControllerActivity
import cn.vallanor.smart.remote.ui.controller.SetTopBoxControllerActivity
import cn.vallanor.smart.remote.ui.controller.SmartBoxControllerActivity
import cn.vallanor.smart.remote.ui.controller.SoundcardControllerActivity
import cn.vallanor.smart.remote.ui.controller.TvControllerActivity
import cn.vallanor.smart.remote.ui.controller.WaterHeaterControllerActivity
import cn.vallanor.smart.remote.ui.view.StatusLight
import cn.vallanor.smart.remote.ui.view.StatusLightWithText
import cn.vallanor.smart.remote.utils.AJLights
import cn.vallanor.smart.remote.utils.BluetoothHelper
import cn.vallanor.smart.remote.utils.Constants
import cn.vallanor.smart.remote.utils.DeviceHelper
import cn.vallanor.smart.remote.utils.DisplayUtil
import cn.vallanor.smart.remote.utils.LogicDataHelper
import cn.vallanor.smart.remote.utils.NetIOUtil
import cn.vallanor.smart.remote.utils.PermissionHelper
import cn.vallanor.smart.remote.utils.RemoteUtils
import cn.vallanor.smart.remote.utils.runOnNonUiThread
import cn.vallanor.smart.remote.utils.ToastUtil

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pritevio.smart.remote.R

class MainActivity : BaseActivity(), View.OnClickListener {
    /**
     * Starts as true, so addRemote and the personal icon go ahead until loadConfig reports a
     * failure; only the failure callback in initConfig sets it to false.
     */
    private var configLoaded: Boolean = true
    /**
     * Rebuilt on a worker thread by every refreshRemoteUI call: the built-in entries from
     * mAJDevice come first, then every remote stored in the database. The same list object is
     * handed to the adapter.
     */
    private lateinit var mRemoteList: MutableList<Remote>
    private lateinit var mRemoteAdapter: RemoteAdapter
    /**
     * Built-in entries for the connected device, filled by refreshRemoteUI from the device
     * category. It is created in onCreate before anything can reach refreshRemoteUI, because
     * onResume calls it even before the privacy agreement.
     */
    private lateinit var mAJDevice: ArrayList<Remote>
    private val TAG = "MainActivity"
    private var mConfig: AppConfig? = null
    private lateinit var mRecyclerRemote: RecyclerView
    private lateinit var mLayoutEmpty: View
    private lateinit var mLayoutNotEmpty: View
    /**
     * Assigned only in showRemoteView, right before it is used to post the notification.
     */
    private lateinit var manager: NotificationManager
    /**
     * Alias of this activity, used as the Context and LifecycleOwner in callbacks and dialogs.
     */
    private lateinit var that: Activity
    protected lateinit var light: StatusLightWithText
    private lateinit var sharedPreferences: SharedPreferences
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Dark status-bar icons on a light background.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        sharedPreferences = getSharedPreferences(getString(R.string.config_filename), MODE_PRIVATE)
        that = this@MainActivity
        // When checkAOA is true, the requested orientation is flipped: portrait becomes reverse
        // portrait, and any other value becomes portrait.
        if (DisplayUtil.checkAOA()) {
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
            } else {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
        mAJDevice = arrayListOf()
        // Created before the receiver is registered, because the receiver and refreshRemoteList
        // both dereference this lateinit sheet. onResume runs refreshRemoteList right after
        // onCreate.
        mReconnectBottomSheetDialog = BottomSheetDialog(that, R.style.BottomDialog)
        val filter = IntentFilter()
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        // The filter includes the ACL connect and disconnect actions, but bluetoothStateReceiver
        // only acts on ACTION_STATE_CHANGED, so those broadcasts fall through without effect.
        registerReceiver(bluetoothStateReceiver, filter)
        showPrivacy()
    }

    private fun showPrivacy() {
        // A stored value of exactly 1 means the user agreed earlier. The dialog is skipped, and
        // the views are wired before initView, as initView may reach doInit, which needs light.
        if (sharedPreferences.getLong(getString(R.string.agree_privacy), 0) == 1L) {
            initClickEvent()
            initView()
            return
        }
        // Not cancelable, so the only ways out are agree, which stores the flag and initialises,
        // or disagree, which finishes the activity. The privacy and terms buttons open their pages
        // and leave the dialog showing.
        val dialog = Dialog(that, R.style.BottomDialog)
        val view = LayoutInflater.from(that).inflate(R.layout.bottom_dialog_main_privacy, null)
        view.findViewById<Button>(R.id.btn_privacy_privacy).setOnClickListener {
            val intent = Intent(this@MainActivity, PrivacyActivity::class.java)
            startActivity(intent)
        }
        view.findViewById<Button>(R.id.btn_privacy_agreements).setOnClickListener {
            val intent = Intent(this@MainActivity.applicationContext, TermActivity::class.java)
            startActivity(intent)
        }
        view.findViewById<View>(R.id.btn_agree_privacy).setOnClickListener {
            val editor = this@MainActivity.sharedPreferences.edit()
            editor.putLong(this@MainActivity.getString(R.string.agree_privacy), 1)
            editor.apply()
            dialog.dismiss()
            // initClickEvent must run before initView, because doInit dereferences the
            // lateinit light that initClickEvent assigns.
            this@MainActivity.initClickEvent()
            this@MainActivity.initView()
        }

        view.findViewById<View>(R.id.btn_disagree_privacy).setOnClickListener {
            dialog.dismiss()
            this@MainActivity.finish()
        }
        dialog.setContentView(view)
        dialog.setCancelable(false)
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the registerReceiver call in onCreate.
        if (bluetoothStateReceiver != null) {
            unregisterReceiver(bluetoothStateReceiver)
        }
    }

    /**
     * configLoaded records whether loadConfig succeeded. addRemote and the personal icon check it and
     * retry initView when it is false. A successful device fetch stores the current time under
     * last_device_ts.
     */
    private fun initConfig() {
        DeviceHelper.checkIrSupported(that)
        // The success callback also receives a remote category list, which this method does not
        // use; only the config is kept, in mConfig.
        LogicDataHelper.loadConfig(that, that as LifecycleOwner, { config: AppConfig?, remotes: MutableList<DeviceCate> ->
            mConfig = config
            configLoaded = true
        }, {
            configLoaded = false
        })
        LogicDataHelper.getDeviceDataFromAPI(that, {
            val editor = this.getSharedPreferences(getString(R.string.config_filename), MODE_PRIVATE).edit()
            editor.putLong(getString(R.string.last_device_ts), System.currentTimeMillis())
            editor.apply()
        }, { })
    }

    /**
     * One bottom sheet is shared by the Bluetooth-off prompt and the reconnect prompt. Each caller
     * swaps the content with setContentView, and refreshRemoteList dismisses it first so only one
     * prompt shows at a time.
     */
    private lateinit var mReconnectBottomSheetDialog: BottomSheetDialog
    /**
     * Redraws the list with the device's built-in entries before deciding on the notification,
     * which only the float category gets.
     */
    private fun showFloatNav(alDevice: ALDevice) {
        refreshRemoteUI(alDevice)
        initFloatNav(alDevice)
    }

    /**
     * Three outcomes: with no adapter it shows a toast and stops; with Bluetooth off it shows the
     * enable prompt and leaves the list as it is; otherwise it redraws the stored remotes, resets
     * the status light and starts auto-connect in the background.
     */
    private fun refreshRemoteList() {
        if (mReconnectBottomSheetDialog.isShowing) {
            mReconnectBottomSheetDialog.dismiss()
        }
        val manager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val bluetoothAdapter = manager.adapter
        if (bluetoothAdapter == null) {
            Log.e(TAG, "没有蓝牙设备")
            ToastUtil.show(R.string.ble_not_support)
            return
        }
        // Reuses the reconnect layout with a different title and button text, so the same view ids
        // carry the Bluetooth-off actions.
        if (!bluetoothAdapter.isEnabled) {
            val view = LayoutInflater.from(that).inflate(R.layout.bottom_dialog_main_reconnect, null)
            val title = view.findViewById<TextView>(R.id.tv_title_bottom)
            view.findViewById<Button>(R.id.btn_reconnect).setText(R.string.setting)
            title.setText(R.string.lb_search_device_bt_off)
            view.findViewById<View>(R.id.btn_cancel_reconnect).setOnClickListener {
                mReconnectBottomSheetDialog.dismiss()
            }
            view.findViewById<View>(R.id.btn_reconnect).setOnClickListener {
                mReconnectBottomSheetDialog.dismiss()
                // The first callback runs when permission is granted and switches the adapter on;
                // the two later callbacks differ only in the negative button label of the alert
                // they show.
                PermissionHelper.askBlePermission(that, {
                    bluetoothAdapter.enable()
                }, {
                    val builder = AlertDialog.Builder(this@MainActivity);
                    builder.setMessage(this@MainActivity.getString(R.string.request_alert_msg)).setCancelable(false).setNegativeButton(this@MainActivity.getString(R.string.no_device_try_again)) { dialog, id ->
                        dialog.dismiss()
                    }
                    val alert = builder.create()
                    alert.show()
                    DisplayUtil.fixAlertWidth(alert)
                }, {
                    val builder = AlertDialog.Builder(this@MainActivity);
                    builder.setMessage(this@MainActivity.getString(R.string.request_alert_msg)).setCancelable(false).setNegativeButton(this@MainActivity.getString(R.string.request_alert_cancel)) { dialog, id ->
                        dialog.dismiss()
                    }
                    val alert = builder.create()
                    alert.show()
                    DisplayUtil.fixAlertWidth(alert)
                })
            }
            mReconnectBottomSheetDialog.setContentView(view)
            mReconnectBottomSheetDialog.show()
            return
        }
        // Called with no device, so built-in entries are cleared until a connection succeeds and
        // showFloatNav redraws with the device.
        refreshRemoteUI()
        BluetoothHelper.get()?.setLight()
        runOnNonUiThread {
            // The two branches differ only in the device handed to autoConnect: null when nothing
            // is connected or the stored device is empty, or else the current device. Both share
            // the same success and failure handling.
            val currentConnectedDevice = DeviceHelper.getCurrentConnectedDevice();
            if (currentConnectedDevice == null || currentConnectedDevice.isEmptyOrNull()) {
                Log.e(TAG, "autoConnect: refreshRemoteList： 当前链接设备为空")
                // On success with a device, it becomes the current device, the status light is lit
                // and the list is redrawn with its entries. Both failure callbacks open the
                // reconnect sheet.
                BluetoothHelper.get()?.autoConnect(that, { alDevice ->
                    if (alDevice != null) {
                        DeviceHelper.setCurrentDevice(alDevice)
                        BluetoothHelper.get()?.setLight(StatusLight.STATUS_LIGHT_LIGHT)
                        showFloatNav(alDevice)
                    }
                }, false, null, { alDevice ->
                    this.showReconnect(alDevice)
                }, { alDevice -> this.showReconnect(alDevice) })
            } else {
                Log.e(TAG, "autoConnect: refreshRemoteList： 当前链接设备不为空: ${currentConnectedDevice.bTDevice?.name}")
                BluetoothHelper.get()?.autoConnect(this@MainActivity, { alDevice ->
                    if (alDevice != null) {
                        DeviceHelper.setCurrentDevice(alDevice)
                        BluetoothHelper.get()?.setLight(StatusLight.STATUS_LIGHT_LIGHT)
                        showFloatNav(alDevice)
                    }
                }, false, currentConnectedDevice, { alDevice ->
                    this.showReconnect(alDevice)
                }, { alDevice ->
                    this.showReconnect(alDevice)
                })
            }
        }
    }

    /**
     * The retry button calls refreshRemoteList again, which may fail and land back here, so the
     * user can keep retrying. Cancel just closes the sheet.
     */
    private fun showReconnect(alDevice: ALDevice?) {
        // Redraws without a device, which drops any built-in entries from a previous connection.
        refreshRemoteUI()
        val view = LayoutInflater.from(that).inflate(R.layout.bottom_dialog_main_reconnect, null)
        view.findViewById<View>(R.id.btn_cancel_reconnect).setOnClickListener {
            mReconnectBottomSheetDialog.dismiss()
        }
        view.findViewById<View>(R.id.btn_reconnect).setOnClickListener {
            mReconnectBottomSheetDialog.dismiss()
            this.refreshRemoteList()
        }
        mReconnectBottomSheetDialog.setContentView(view)
        mReconnectBottomSheetDialog.show()
    }

    private fun showRemoteView() {
        // The non-null assertion throws if the system returns no notification service.
        manager = (this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?)!!
        // The channel id matches the setChannelId value in getRemoteNotification. The condition is
        // strictly greater than O.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
            // 只在Android O之上需要渠道
            val notificationChannel =
                NotificationChannel(AJLights.MESSAGE_NAME, this.getString(R.string.airman_light), NotificationManager.IMPORTANCE_DEFAULT)
            notificationChannel.setShowBadge(false) //是否在久按桌面图标时显示此渠道的通知
            notificationChannel.enableLights(true)
            notificationChannel.enableVibration(true)
            notificationChannel.lightColor = Color.RED
            notificationChannel.description = this.getString(R.string.airman_light)
            manager.createNotificationChannel(notificationChannel)
        }
        // The fixed id 1 makes each call replace the earlier notification instead of adding
        // another, so repeated connections still show one entry.
        manager.notify(1, getRemoteNotification())
    }

    /**
     * Each call inflates a fresh RemoteViews with two light buttons. Every button's PendingIntent
     * uses its own action code as the request code.
     */
    private fun getRemoteViews(): RemoteViews {
        val remoteViews = RemoteViews(that.getPackageName(),
            R.layout.bottom_dialog_main_remoteviews
        )
        remoteViews.setOnClickPendingIntent(R.id.btn_remoteviews_power, getRemoteNotificationLight(AJLights.AJLIGHT_POWER_ON))
        remoteViews.setOnClickPendingIntent(R.id.btn_remoteviews_light_plus, getRemoteNotificationLight(
            AJLights.AJLIGHT_LIGHT_UP
        ))
        return remoteViews
    }

    /**
     * Opens the light controller with a Remote built in memory: id -1 and type DEVICE_AJ_LIGHT,
     * never saved to the database. The button code goes in an extra under AJLights.MESSAGE_NAME.
     */
    private fun getRemoteNotificationLight(btnId: Int): PendingIntent? {
        val intent = Intent(that, LightBulbControllerActivity::class.java)
        // NEW_TASK is needed to launch from a notification; CLEAR_TASK drops any activities
        // already in that task, so the controller opens on a fresh stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val remote = Remote()
        remote.id = -1
        remote.name = getString(R.string.airman_light)
        remote.deviceType = RemoteUtils.DEVICE_AJ_LIGHT
        intent.putExtra(ControllerBaseActivity.KeyRemote, remote)
        intent.putExtra(AJLights.MESSAGE_NAME, btnId)
        // btnId is also the request code. PendingIntent matching ignores extras, so the power,
        // brightness and content intents (-1) need distinct codes to keep their own button code.
        // On Android 12 and later a mutability flag is required, so FLAG_MUTABLE is passed there
        // instead of FLAG_UPDATE_CURRENT.
        return PendingIntent.getActivity(that, btnId,
            intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun getRemoteNotification(): Notification {
        // The logo is decoded again on every build; it serves as the large icon.
        val bm = BitmapFactory.decodeResource(resources, R.mipmap.app_logo)


        // Ongoing with autoCancel false keeps the notification until it is cancelled in code.
        // DEFAULT_ALL turns on sound, vibration and lights together.
        val builder = NotificationCompat.Builder(
            this
        ).setTicker(getString(R.string.airman_light)).setLargeIcon(bm).setSmallIcon(R.mipmap.app_logo).setCustomContentView(getRemoteViews()).setCustomHeadsUpContentView(getRemoteViews()).setCustomBigContentView(getRemoteViews()).setContent(getRemoteViews()).setAutoCancel(false)
            .setColor(ContextCompat.getColor(that, R.color.app_color_e0ff6100)).setPriority(NotificationCompat.PRIORITY_MAX).setDefaults(NotificationCompat.DEFAULT_ALL).setWhen(System.currentTimeMillis()).setOngoing(true)
            .setChannelId(AJLights.MESSAGE_NAME).setContentIntent(getRemoteNotificationLight(-1))
        return builder.build()
    }

    /**
     * The lateinit guards are needed because onResume reaches here through refreshRemoteList even
     * before the privacy agreement, when initClickEvent has not run yet.
     */
    private fun refreshRemoteUI(alDevice: ALDevice? = null) {
        // An adapter made here is not attached to any RecyclerView; initClickEvent later replaces
        // it with the one it attaches, so data set before that point is not shown.
        if (!this::mRemoteAdapter.isInitialized) {
            mRemoteAdapter = RemoteAdapter()
        }
        if (!this::mLayoutNotEmpty.isInitialized) {
            mLayoutNotEmpty = findViewById(R.id.layout_not_empty)
        }
        if (!this::mLayoutEmpty.isInitialized) {
            mLayoutEmpty = findViewById(R.id.layout_empty)
        }
        alDevice?.debug()
        Log.e(TAG, "在refreshRemoteUI: ${alDevice?.bTDevice?.category}")
        // Cleared on every call, so a call without a device, or with an unmatched category, leaves
        // only stored remotes.
        mAJDevice.clear()
        if (alDevice != null) {
            when (alDevice.bTDevice?.category) {
                // A float device adds two entries, light and air conditioner, in that order. Each
                // entry's id is its device type constant turned to Long, and jumpToRemote
                // dispatches on deviceType.
                RemoteUtils.TYPE_FLOAT -> {
                    var remote = Remote()
                    remote.id = RemoteUtils.DEVICE_AJ_LIGHT.toLong()
                    remote.name = getString(R.string.airman_light)
                    remote.deviceType = RemoteUtils.DEVICE_AJ_LIGHT
                    mAJDevice.add(remote)
                    remote = Remote()
                    remote.id = RemoteUtils.DEVICE_AJ_AC.toLong()
                    remote.name = getString(R.string.airman_ac)
                    remote.deviceType = RemoteUtils.DEVICE_AJ_AC
                    mAJDevice.add(remote)
                }
                // An HID device adds five entries: keyboard, mouse, PPT, set-top and TV, in that
                // order.
                RemoteUtils.TYPE_HID -> {
                    Log.e(TAG, "在refreshRemoteUI: 进入HID")
                    var remote = Remote()
                    remote.id = RemoteUtils.DEVICE_AJ_HID_KB.toLong()
                    remote.name = getString(R.string.main_label_hid_kb)
                    remote.deviceType = RemoteUtils.DEVICE_AJ_HID_KB
                    mAJDevice.add(remote)
                    remote = Remote()
                    remote.id = RemoteUtils.DEVICE_AJ_HID_MOUSE.toLong()
                    remote.name = getString(R.string.main_label_hid_mouse)
                    remote.deviceType = RemoteUtils.DEVICE_AJ_HID_MOUSE
                    mAJDevice.add(remote)
                    remote = Remote()
                    remote.id = RemoteUtils.DEVICE_AJ_HID_PPT.toLong()
                    remote.name = getString(R.string.main_label_hid_ppt)
                    remote.deviceType = RemoteUtils.DEVICE_AJ_HID_PPT
                    mAJDevice.add(remote)
                    remote = Remote()
                    remote.id = RemoteUtils.DEVICE_AJ_HID_ST.toLong()
                    remote.name = getString(R.string.main_label_hid_st)
                    remote.deviceType = RemoteUtils.DEVICE_AJ_HID_ST
                    mAJDevice.add(remote)
                    remote = Remote()
                    remote.id = RemoteUtils.DEVICE_AJ_HID_TV.toLong()
                    remote.name = getString(R.string.main_label_hid_tv)
                    remote.deviceType = RemoteUtils.DEVICE_AJ_HID_TV
                    mAJDevice.add(remote)
                }
                else -> {
                }
            }
        }
        runOnNonUiThread {
            // 获取本地数据，必须在子线程
            mRemoteList = DbHelper.getAllRemote().toMutableList()
            if (this::mAJDevice.isInitialized && mAJDevice.size > 0) {
                Log.e(TAG, "添加mAJ：${mAJDevice.size}")
                mRemoteList.addAll(0, mAJDevice)
            }
            Log.e(TAG, "在refreshRemoteUI: 验空")
            // The empty case posts through Activity.runOnUiThread and checks that the adapter
            // exists before touching the views, then returns, so the code below only sees a
            // non-empty list.
            if (mRemoteList.isEmpty()) {
                runOnUiThread {
                    if (this::mRemoteAdapter.isInitialized) {
                        mRemoteAdapter.setData(mRemoteList)
                        mLayoutNotEmpty.setVisibility(View.GONE)
                        mLayoutEmpty.setVisibility(View.VISIBLE)
                        mRemoteAdapter.notifyDataSetChanged()
                    }
                }
                return@runOnNonUiThread
            } else {
                Log.e(TAG, "在refreshRemoteUI: 设置数据")
            }
            if (mRemoteList.isNotEmpty()) {
                // Swaps the adapter data and shows the list layout in place of the empty
                // placeholder, all on the UI thread.
                cn.vallanor.smart.remote.utils.runOnUiThread {
                    mRemoteAdapter.setData(mRemoteList)
                    mLayoutNotEmpty.setVisibility(View.VISIBLE)
                    mLayoutEmpty.setVisibility(View.GONE)
                    mRemoteAdapter.notifyDataSetChanged()
                }
            } else {
                cn.vallanor.smart.remote.utils.runOnUiThread {
                    mRemoteAdapter.setData(mRemoteList)
                    mLayoutNotEmpty.setVisibility(View.GONE)
                    mLayoutEmpty.setVisibility(View.VISIBLE)
                    mRemoteAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Run once per activity, from showPrivacy, after agreement. onClick handles all three click
     * targets by view id.
     */
    private fun initClickEvent() {
        findViewById<View>(R.id.icon_personal).setOnClickListener(this)
        findViewById<View>(R.id.btn_add_remote_control).setOnClickListener(this)
        findViewById<View>(R.id.iv_add_remote_control).setOnClickListener(this)
        light = findViewById<StatusLightWithText>(R.id.title)
        light.setTitle(getString(R.string.universal_remote_control))
        // Always a new adapter, which replaces any unattached one refreshRemoteUI may have made
        // earlier.
        mRemoteAdapter = RemoteAdapter()
        mRecyclerRemote = findViewById(R.id.recycler_remote)
        mLayoutEmpty = findViewById(R.id.layout_empty)
        mLayoutNotEmpty = findViewById(R.id.layout_not_empty)
        mRecyclerRemote.setLayoutManager(LinearLayoutManager(this))
        mRecyclerRemote.setAdapter(mRemoteAdapter)
        mRecyclerRemote.addItemDecoration(DividerItemDecoration(mRecyclerRemote.getContext(), DividerItemDecoration.VERTICAL))
        // A tap opens the matching controller, and a long press opens the delete, download, edit
        // and pin menu.
        mRemoteAdapter.setMOnItemClickListener(object : RemoteAdapter.OnItemClickListener {
            override fun onItemClick(remote: Remote) {
                jumpToRemote(remote)
            }

            override fun onItemLongClick(remote: Remote) {
                showBottomMenu(remote)
            }
        })
    }

    /**
     * Also run on every successful onClick, so each button press reloads config, refetches device
     * data and restarts auto-connect.
     */
    private fun doInit() {
        initConfig()
        // Creates the on-phone IR device record only when the phone supports IR and none exists
        // yet, so repeated doInit calls do not add duplicates. A failure is logged and
        // initialisation carries on.
        if (Constants.checkIrSupported(that)) {
            try {
                if (DbHelper.getIr() == null) {
                    val btDevice = BTDevice()
                    btDevice.ir_device = 1
                    btDevice.name = getString(R.string.ir_on_device)
                    btDevice.defaultDevice = 1
                    DbHelper.createBT(btDevice)
                }
            } catch (e: Exception) {
                Log.e(TAG, "获取IR异常: $e")
            }
        }
        // The light must show the current status before BluetoothHelper takes it over; the
        // assertion throws if BluetoothHelper.get returns null.
        light.currentStatus = DeviceHelper.getCurrentDeviceStatus()
        BluetoothHelper.get()!!.setStatusLight(light)
        refreshRemoteList()
    }

    private fun initView() {
        // In this class agree_pri_device is written to 1 only by the two denial dialogs in
        // onClick. Before that, initView does nothing, and doInit is reached through a granted
        // onClick.
        if (sharedPreferences.getLong(getString(R.string.agree_pri_device), 0) == 1L) {
            doInit()
        }
    }

    private fun showBottomMenu(remote: Remote) {
        val dialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.bottom_dialog_main_menu, null)
        view.findViewById<TextView>(R.id.tv_title_bottom).text = remote.name
        // The delete is handed to a worker thread while refreshRemoteList is called right away on
        // this one.
        view.findViewById<View>(R.id.tv_delete).setOnClickListener {
            runOnNonUiThread({ DbHelper.delete(remote) })
            refreshRemoteList()
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        view.findViewById<View>(R.id.tv_download).setOnClickListener {

            // Both a missing connection and a connection without a BTDevice close the menu and
            // offer the device manager.
            val currentDevice = DeviceHelper.getCurrentConnectedDevice()
            if (currentDevice == null) {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                showNoDeviceDialog()
                return@setOnClickListener
            }
            val device = currentDevice.bTDevice
            if (device == null) {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                showNoDeviceDialog()
                return@setOnClickListener
            }
            var isIR = device.ir_device
            // Downloads only to a non-IR device of the download category; any other device does
            // nothing, and the menu stays open.
            if (isIR == 0 && device.category == RemoteUtils.TYPE_DOWNLOAD) {
                // This name shadows the menu sheet: both callbacks close the loading dialog, not
                // the menu.
                var dialog = RemoteUtils.showDownloadLoading(that)
                dialog.show()
                // apiIrData is asserted non-null, so a remote without API IR data throws here.
                val frequency = remote.apiIrData!!.frequency.toInt()
                var keyIterator = remote.apiIrData!!.keys.iterator()
                var keyList =
                    RemoteUtils.findZeroifyList(device, remote.apiIrData!!.keys as ArrayList<RemoteKeyInfo>)
                Log.e(TAG, "清理数据完毕，准备下载")
                BluetoothHelper.get()!!.downloadToRemote(that,
                    currentDevice,
                    keyIterator,
                    keyList.iterator(),
                    remote.deviceType == RemoteUtils.AC,
                    {
                        if (dialog.isShowing) {
                            dialog.dismiss();
                        }
                        ToastUtil.show(R.string.download_success)
                    }, { code ->
                        Log.e(TAG, "下载失败")
                        if (dialog.isShowing) {
                            dialog.dismiss();
                        }
                        // ERROR_MSG_INVALID_TYPE gets the not-supported message, and every other
                        // code gets the generic failure toast.
                        when (code.toInt()) {
                            RemoteUtils.ERROR_MSG_INVALID_TYPE -> (
                                ToastUtil.show(R.string.not_supported_device))
                            else -> {
                                ToastUtil.show(R.string.download_failed)
                            }
                        }
                    });
            }
        }
        view.findViewById<View>(R.id.tv_edit).setOnClickListener {
            // The menu closes only after the edit screen starts; onResume reloads the list when
            // the user comes back.
            EditRemoteControllerActivity.startEditRemoteControllerActivity(
                this@MainActivity, remote.name,
                remote, true
            )
            dialog.dismiss()
        }
        // A pinTop above zero means the remote is pinned, so the same item offers to unpin it.
        if (remote.pinTop > 0) {
            view.findViewById<TextView>(R.id.tv_pin_to_top).setText(R.string.cancel_pin_to_top)
        } else {
            view.findViewById<TextView>(R.id.tv_pin_to_top).setText(R.string.pin_to_top)
        }
        view.findViewById<View>(R.id.tv_pin_to_top).setOnClickListener {
            // The refresh is posted only after pinDevice returns, so the redrawn list shows the
            // new pin order.
            runOnNonUiThread {
                DbHelper.pinDevice(remote)
                runOnUiThread { refreshRemoteList() }
            }
            dialog.dismiss()
        }
        dialog.setContentView(view)
        dialog.show()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, including the first start before agreement, so
        // edits, additions and connection changes made elsewhere appear here.
        refreshRemoteList()
    }

    /**
     * Not cancelable; its one button closes it and opens the Bluetooth device manager.
     */
    private fun showNoDeviceDialog() {
        val builder = AlertDialog.Builder(this@MainActivity)
        builder.setMessage(this@MainActivity.getString(R.string.no_device_available)).setCancelable(false).setNegativeButton(this@MainActivity.getString(R.string.no_device_try_again)) { dialog, id ->
            dialog.dismiss()
            this@MainActivity.startActivity(Intent(
                this@MainActivity, BTManagerActivity::class.java
            ))
        }
        val alert = builder.create()
        alert.show()
        DisplayUtil.fixAlertWidth(alert)
    }

    /**
     * Example: a connected non-IR device opens the type picker. An IR device, connected or not,
     * opens it unless ForceBLE is on. A disconnected non-IR device, or no device, gets the
     * no-device dialog.
     */
    private fun addRemote() {
        // Config failed to load, so initialisation is retried and the network dialog shown instead
        // of continuing.
        if (!configLoaded) {
            initView()
            NetIOUtil.get()!!.showNetworkDialog(that)
            return
        }
        val device = DeviceHelper.getCurrentConnectedDevice()
        if (device == null) {
            Log.e(TAG, "完全没有设备")
            showNoDeviceDialog()
        } else if (!device.isIrDevice() && device.getConnectStatus()) {
            val intent = Intent(this@MainActivity, DeviceTypeActivity::class.java)
            this@MainActivity.startActivity(intent)
        } else {
            Log.e(TAG, "红外设备：${device.isIrDevice()}, 是否强制蓝牙:${Constants.ForceBLE()}")
            if (device.isIrDevice() && !Constants.ForceBLE()) {
                val intent = Intent(this@MainActivity, DeviceTypeActivity::class.java)
                this@MainActivity.startActivity(intent)
            } else {
                showNoDeviceDialog()
            }
        }
    }

    /**
     * Every button action is gated on the phone permission. Both denial paths store
     * agree_pri_device as 1 when dismissed, so later initView calls go on to doInit.
     */
    override fun onClick(view: View) {
        PermissionHelper.askPhonePermission(that, {
            doInit()
            // doInit runs before the dispatch, so the checks below see a config load that has just
            // been restarted.
            when (view.id) {
                R.id.btn_add_remote_control,
                R.id.iv_add_remote_control,
                -> {
                    addRemote()
                }

                R.id.icon_personal -> {
                    if (!configLoaded) {
                        initView()
                        NetIOUtil.get()!!.showNetworkDialog(that)
                        return@askPhonePermission
                    }
                    val intent = Intent(this@MainActivity, PersonalActivity::class.java)
                    this@MainActivity.startActivity(intent)
                }
            }
        }, {
            // Both denial callbacks show the same alert; dismissing it stores agree_pri_device so
            // the next initView runs doInit.
            Log.e(TAG, "权限不分失败")
            var builder = AlertDialog.Builder(that);
            builder.setMessage(this@MainActivity.getString(R.string.request_alert_msg_phone_state_failed)).setCancelable(false).setNegativeButton(this@MainActivity.getString(R.string.finish)) { dialog, id ->
                val editor = this@MainActivity.sharedPreferences.edit()
                editor.putLong(this@MainActivity.getString(R.string.agree_pri_device), 1)
                editor.apply()
                dialog.dismiss()
            }
            var alert = builder.create()
            alert.show()
            DisplayUtil.fixAlertWidth(alert)
        }, {
            Log.e(TAG, "权限失败")
            var builder = AlertDialog.Builder(that);
            builder.setMessage(this@MainActivity.getString(R.string.request_alert_msg_phone_state_failed)).setCancelable(false).setNegativeButton(this@MainActivity.getString(R.string.finish)) { dialog, id ->
                val editor = this@MainActivity.sharedPreferences.edit()
                editor.putLong(this@MainActivity.getString(R.string.agree_pri_device), 1)
                editor.apply()
                dialog.dismiss()
            }
            var alert = builder.create()
            alert.show()
            DisplayUtil.fixAlertWidth(alert)
        })
    }

    /**
     * A null remote opens the type picker. Built-in entries and stored remotes share some screens:
     * light, air conditioner, keyboard, TV and set-top each map to the same activity as their
     * stored-type counterpart.
     */
    private fun jumpToRemote(remote: Remote?) {
        if (remote == null) {
            val intent = Intent(this@MainActivity, DeviceTypeActivity::class.java)
            startActivity(intent)
        } else {
            Log.e(TAG, "当前点击的类型: ${remote.deviceType}")
            val jump: Class<*>? = when (remote.deviceType) {
                RemoteUtils.DEVICE_AJ_LIGHT -> LightBulbControllerActivity::class.java
                RemoteUtils.DEVICE_AJ_AC -> AirConditionerControllerActivity::class.java
                RemoteUtils.DEVICE_AJ_HID -> HIDActivity::class.java
                RemoteUtils.DEVICE_AJ_HID_KB -> HIDActivity::class.java
                RemoteUtils.DEVICE_AJ_HID_MOUSE -> HIDMouseActivity::class.java
                RemoteUtils.DEVICE_AJ_HID_PPT -> APLPPTActivity::class.java
                RemoteUtils.DEVICE_AJ_HID_TV -> TvControllerActivity::class.java
                RemoteUtils.DEVICE_AJ_HID_ST -> SmartBoxControllerActivity::class.java
                RemoteUtils.STB -> SetTopBoxControllerActivity::class.java
                RemoteUtils.BOX -> SmartBoxControllerActivity::class.java
                RemoteUtils.TV -> TvControllerActivity::class.java
                RemoteUtils.AC -> AirConditionerControllerActivity::class.java
                RemoteUtils.FAN -> FanControllerActivity::class.java
                RemoteUtils.PA -> AmplifierControllerActivity::class.java
                RemoteUtils.DVD -> DvdPlayerControllerActivity::class.java
                RemoteUtils.PRO -> ProjectorControllerActivity::class.java
                RemoteUtils.SLR -> CameraControllerActivity::class.java
                RemoteUtils.LIGHT -> LightBulbControllerActivity::class.java
                RemoteUtils.AIR_CLEANER -> AirPurifierControllerActivity::class.java
                RemoteUtils.WATER_HEATER -> WaterHeaterControllerActivity::class.java
                RemoteUtils.BLIND -> CurtainControllerActivity::class.java
                RemoteUtils.ROBOT_VACUUM -> ROBOTVACUUMControllerActivity::class.java
                RemoteUtils.ELECTRIC_HEATER -> RadiatorControllerActivity::class.java
                RemoteUtils.MOBILEAC -> MobileACControllerActivity::class.java
                RemoteUtils.NEWHUMIDIFIER -> HumidifierControllerActivity::class.java
                RemoteUtils.FOOTTUB -> FoottubControllerActivity::class.java;
                RemoteUtils.CLOTHESHORSE -> ClotheshorseControllerActivity::class.java;
                RemoteUtils.SOUNDCARD -> SoundcardControllerActivity::class.java
                else -> null
            }
            if (jump != null) {
                ControllerBaseActivity.startActivity(
                    this@MainActivity, remote,
                    jump as Class<ControllerBaseActivity?>
                )
            }
        }
    }

    private fun initFloatNav(alDevice: ALDevice) {
        // Only float devices get the ongoing light notification; other categories show just their
        // list entries.
        if (alDevice.bTDevice?.category == RemoteUtils.TYPE_FLOAT) showRemoteView()
    }

    /**
     * Created as a property, so it exists before onCreate registers it and stays the same object
     * for unregisterReceiver in onDestroy.
     */
    val bluetoothStateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            val state: Int
            if (action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                // A missing extra yields -1, which never matches STATE_ON, so the broadcast is
                // ignored.
                state = intent.getIntExtra(
                    BluetoothAdapter.EXTRA_STATE,
                    -1
                )
                // Once Bluetooth is on, the Bluetooth-off prompt is no longer needed, so it is
                // closed and the list refreshed. Exceptions are logged so a failed refresh does
                // not escape onReceive.
                if (state == BluetoothAdapter.STATE_ON) {
                    if (mReconnectBottomSheetDialog.isShowing) {
                        mReconnectBottomSheetDialog.dismiss()
                    }
                    try {
                        refreshRemoteList()
                    } catch (e: Exception) {
                        Log.e(TAG, "异常了: $e")
                    }
                }
            }
        }
    }
}
