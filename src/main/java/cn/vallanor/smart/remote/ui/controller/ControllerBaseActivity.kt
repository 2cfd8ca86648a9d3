/*
 * Serves as the shared base for remote-control screens: it receives a Remote through the launching
 * intent, sends that remote's keys to the connected device, and offers an extra-key sheet and a
 * number-pad dialog. onCreate reads the Remote, fills the companion's per-device key-id lists and
 * registers a Bluetooth state receiver. Subclasses then call initTopView, initExtraBoard and
 * initNumberPanel as their layouts need. Every button in these dialogs ends in sendPulseByFId,
 * which picks HID or infrared sending from the connected device and runs the send off the UI
 * thread. The status light links the parts: initTopView binds it, and setLight updates it after
 * each infrared send.
 */
package cn.vallanor.smart.remote.ui.controller

import android.app.Activity
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Vibrator
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.vallanor.smart.remote.bean.RemoteKeyInfo
import cn.vallanor.smart.remote.db.bean.Remote
import cn.vallanor.smart.remote.entity.ALDevice
import cn.vallanor.smart.remote.ui.BaseActivity
import cn.vallanor.smart.remote.ui.SettingActivity
import cn.vallanor.smart.remote.ui.adapter.CommonSingleTypeAdapter
import cn.vallanor.smart.remote.ui.adapter.RecyclerViewHolder
import cn.vallanor.smart.remote.ui.view.StatusLight
import cn.vallanor.smart.remote.ui.view.StatusLightWithText
import cn.vallanor.smart.remote.utils.BluetoothHelper
import cn.vallanor.smart.remote.utils.Constants
import cn.vallanor.smart.remote.utils.DeviceHelper
import cn.vallanor.smart.remote.utils.DisplayUtil
import cn.vallanor.smart.remote.utils.HIDHelper
import cn.vallanor.smart.remote.utils.RemoteUtils
import cn.vallanor.smart.remote.utils.runOnNonUiThread

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pritevio.smart.remote.R

/**
 * Open so each device screen can extend it. Subclasses must be started with the intent extra
 * KeyRemote holding a Remote, because onCreate reads it unconditionally. The intended way is the
 * companion startActivity.
 */
open class ControllerBaseActivity : BaseActivity() {

    companion object {
        /**
         * Intent extra name under which startActivity stores the Remote and onCreate reads it
         * back.
         */
        const val KeyRemote = "key_remote"

        /**
         * Function ids are what sendPulseByFId receives as fid. It matches them against a key's
         * key_id in the Remote's IR data, and looks them up in HIDREMOTEMAP for HID devices. The
         * key-id lists below also compare them against ag_key_id.
         */
        const val FunctionIdPower = 1
        const val FunctionIdACHot = 9407
        const val FunctionIdACCool = 9402
        const val FunctionIdTemperatureUp = 3
        const val FunctionIdTemperatureDown = 4
        const val FunctionIdOpen = 10380
        const val FunctionIdClose = 10072

        const val FunctionIdTvAuto = 699
        const val FunctionIdTvHome = 136
        const val FunctionIdTvRight = 49
        const val FunctionIdTvMute = 106
        const val FunctionIdTvMenu = 45
        const val FunctionIdTvDown = 47
        const val FunctionIdTvBack = 116
        const val FunctionIdTvExit = 121
        const val FunctionIdTvOk = 42
        const val FunctionIdTvLeft = 48
        const val FunctionIdTvUp = 46
        const val FunctionIdTvVolumeDown = 51
        const val FunctionIdVolumeUp = 50
        const val FunctionIdTvChannelUp = 43
        const val FunctionIdTvChannelDown = 44

        const val FunctionIdSleep = 22
        const val FunctionIdTiming = 23

        // 风扇
        const val FunctionIdWindShakeHead = 9362
        const val FunctionIdWindSpeed = 9367
        const val FunctionIdWindSpeedUp = 9387
        const val FunctionIdWindSpeedDown = 9382
        const val FunctionIdWindMode = 9372

        // 影音控制
        const val FunctionIdRewind = 141 // 快退
        const val FunctionIdPlay = 146 // 播放
        const val FunctionIdFastForward = 151 // 快进
        const val FunctionIdStop = 161 // 停止
        const val FunctionIdPause = 166 // 暂停
        const val FunctionIdPrevious = 201 // 上一个
        const val FunctionIdNext = 206 // 下一个
        const val FunctionIdEject = 186 // 弹出
        const val FunctionIdTookPhoto = 9637

        // 写死的功能
        const val FunctionId0 = 56
        const val FunctionId1 = 61
        const val FunctionId2 = 66
        const val FunctionId3 = 71
        const val FunctionId4 = 76
        const val FunctionId5 = 81
        const val FunctionId6 = 86
        const val FunctionId7 = 91
        const val FunctionId8 = 96
        const val FunctionId9 = 101
        const val FunctionId_ = 10195
        const val FunctionId__ = 988

        // 冷光 暖光
        const val FunctionColdLight = 1980
        const val FunctionWarmLight = 1981

        // 晾衣架
        const val FunctionGoUp = 65656
        const val FunctionGoDown = 65658
        const val FunctionStop = 65657
        const val FunctionClean = 65659

        // 足浴盆
        const val FunctionAuto = 65662
        const val FunctionManual = 65661
        const val FunctionTimeMinus = 65664
        const val FunctionTimePlus = 65663
        const val FunctionSpeedMinus = 65677
        const val FunctionSpeedPlus = 65665

        // 加湿器
        const val FunctionTIMER = 65667
        const val FunctionAnion = 65669
        const val FunctionSLEEP = 65670
        const val FunctionNightLighter = 65668

        // 声卡
        const val FunctionMicVolPlus = 65672
        const val FunctionMicVolMinus = 65673
        const val FunctionMicVolMute = 65676
        const val FunctionPhoneVolPlus = 65674
        const val FunctionPhoneVolMinus = 65675


        const val FunctionBindTV = 100000
        const val FunctionInput = 111

        /**
         * The lists live in the companion, so every instance of this activity and its subclasses
         * shares them. They start empty and are filled in onCreate. NUMBERKEY holds the same
         * twelve values as FunctionId0 to FunctionId9, FunctionId_ and FunctionId__, which are the
         * ids the number pad sends.
         */
        val NUMBERKEY = ArrayList<Int>(12)  // 0-9 + 2个全局按钮
        var STBKEY = ArrayList<Int>(16)
        var TVKEY = ArrayList<Int>(16)
        var APKEY = ArrayList<Int>(4)
        var FANKEY = ArrayList<Int>(5)
        var LIGHTKEY = ArrayList<Int>(4)
        var PROJECTKEY = ArrayList<Int>(9)
        var SLRKEY = ArrayList<Int>(1)
        var AMPKEY = ArrayList<Int>(10)
        var WHTKEY = ArrayList<Int>(3)
        var RadiatorKEY = ArrayList<Int>(4)
        var ROBOTKEY = ArrayList<Int>(3)
        /**
         * 加湿器扩展
         */
        var HumidifierKEY = ArrayList<Int>(5)
        var FoottubKEY = ArrayList<Int>(6)
        var ClotheshorseKEY = ArrayList<Int>(5)
        var SoundCardKEY = ArrayList<Int>(6)
        /**
         * Puts the Remote into the intent under KeyRemote so onCreate can read it back with
         * getSerializableExtra and cast it.
         */
        fun startActivity(context: Context, remote: Remote, cls: Class<*>) {
            val intent = Intent(context, cls)
            intent.putExtra(KeyRemote, remote)
            context.startActivity(intent)
        }
    }

    /**
     * Log tag used by every Log.e call in this class.
     */
    private val TAG = "ControllerBaseActivity"

    /**
     * Holds this activity so the receiver and dialog code can use it as a Context inside anonymous
     * objects.
     */
    private var that: ControllerBaseActivity = this

    /**
     * 逻辑处理时候对应的遥控器
     */
    protected lateinit var mRemote: Remote

    /**
     * Bound only in initTopView. setLight checks isInitialized before using it, so screens that
     * never call initTopView do not crash when a send completes.
     */
    protected lateinit var light: StatusLightWithText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast to the non-null Remote throws if the extra is missing. A screen launched
        // without KeyRemote therefore fails here, before anything else runs.
        mRemote = intent.getSerializableExtra(KeyRemote) as Remote

        // Number-pad ids, in the order 0 to 9, then FunctionId_ and FunctionId__. initExtraBoard
        // removes these for every device type.
        NUMBERKEY.add(56)
        NUMBERKEY.add(61)
        NUMBERKEY.add(66)
        NUMBERKEY.add(71)
        NUMBERKEY.add(76)
        NUMBERKEY.add(81)
        NUMBERKEY.add(86)
        NUMBERKEY.add(91)
        NUMBERKEY.add(96)
        NUMBERKEY.add(101)
        NUMBERKEY.add(10195)
        NUMBERKEY.add(988)

        // TV list: power, the navigation and volume/channel ids, back, mute and FunctionInput
        // (111). Unlike STBKEY it holds exit (121) and input.
        TVKEY.add(1)
        TVKEY.add(121)
        TVKEY.add(136)
        TVKEY.add(45)
        TVKEY.add(42)
        TVKEY.add(47)
        TVKEY.add(46)
        TVKEY.add(48)
        TVKEY.add(49)
        TVKEY.add(50)
        TVKEY.add(51)
        TVKEY.add(43)
        TVKEY.add(44)
        TVKEY.add(116)
        TVKEY.add(106)
        TVKEY.add(111)

        // Set-top box list, the same as TVKEY except that it has FunctionBindTV (100000) in place
        // of exit and has no FunctionInput.
        STBKEY.add(1)
        STBKEY.add(100000)
        STBKEY.add(136)
        STBKEY.add(45)
        STBKEY.add(42)
        STBKEY.add(47)
        STBKEY.add(46)
        STBKEY.add(48)
        STBKEY.add(49)
        STBKEY.add(50)
        STBKEY.add(51)
        STBKEY.add(43)
        STBKEY.add(44)
        STBKEY.add(116)
        STBKEY.add(106)

        // Ids compared by value. For example, 699 equals FunctionIdTvAuto and 9367 equals
        // FunctionIdWindSpeed.
        APKEY.add(1)
        APKEY.add(699)
        APKEY.add(22)
        APKEY.add(9367)

        FANKEY.add(1)
        FANKEY.add(23)
        FANKEY.add(9362)
        FANKEY.add(9367)
        FANKEY.add(9372)

        LIGHTKEY.add(1)
        LIGHTKEY.add(1981)
        LIGHTKEY.add(1980)
        LIGHTKEY.add(22)

        PROJECTKEY.add(1)
        PROJECTKEY.add(45)
        PROJECTKEY.add(42)
        PROJECTKEY.add(47)
        PROJECTKEY.add(46)
        PROJECTKEY.add(48)
        PROJECTKEY.add(49)
        PROJECTKEY.add(136)
        PROJECTKEY.add(116)
        PROJECTKEY.add(50)
        PROJECTKEY.add(51)

        WHTKEY.add(1)
        WHTKEY.add(4)
        WHTKEY.add(3)

        AMPKEY.add(1)
        AMPKEY.add(45)
        AMPKEY.add(42)
        AMPKEY.add(47)
        AMPKEY.add(46)
        AMPKEY.add(48)
        AMPKEY.add(49)
        AMPKEY.add(50)
        AMPKEY.add(51)
        AMPKEY.add(106)

        // Holds only FunctionIdTookPhoto's value.
        SLRKEY.add(9637)

        RadiatorKEY.add(1)
        RadiatorKEY.add(4)
        RadiatorKEY.add(3)

        ROBOTKEY.add(1)
        ROBOTKEY.add(136)
        ROBOTKEY.add(45)


        // From here on the lists use the named constants rather than literals. Every one of these
        // lists starts with 1, which is FunctionIdPower.
        HumidifierKEY.add(1)
        HumidifierKEY.add(FunctionAnion)
        HumidifierKEY.add(FunctionSLEEP)
        HumidifierKEY.add(FunctionTIMER)
        HumidifierKEY.add(FunctionNightLighter)

        FoottubKEY.add(1)
        FoottubKEY.add(FunctionAuto)
        FoottubKEY.add(FunctionManual)
        FoottubKEY.add(FunctionTimePlus)
        FoottubKEY.add(FunctionTimeMinus)
        FoottubKEY.add(FunctionSpeedPlus)
        FoottubKEY.add(FunctionSpeedMinus)


        ClotheshorseKEY.add(1)
        ClotheshorseKEY.add(FunctionGoUp)
        ClotheshorseKEY.add(FunctionGoDown)
        ClotheshorseKEY.add(FunctionStop)
        ClotheshorseKEY.add(FunctionClean)

        SoundCardKEY.add(1)
        SoundCardKEY.add(FunctionMicVolMute)
        SoundCardKEY.add(FunctionMicVolPlus)
        SoundCardKEY.add(FunctionMicVolMinus)
        SoundCardKEY.add(FunctionPhoneVolPlus)
        SoundCardKEY.add(FunctionPhoneVolMinus)


        // Must be created before registerReceiver below, because the receiver dismisses and shows
        // this lateinit dialog. A broadcast arriving first would find it uninitialised.
        mReconnectBottomSheetDialog = BottomSheetDialog(that, R.style.BottomDialog)
        val btFilter = IntentFilter()
        btFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        btFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
        // The two ACL actions are registered but onReceive ignores them.
        btFilter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
        // Paired with unregisterReceiver in onDestroy, so the receiver lives as long as this
        // activity.
        registerReceiver(bluetoothStateReceiver, btFilter)
    }

    /**
     * One reconnect sheet per activity. The receiver reuses it for every Bluetooth off/on event
     * and only replaces its content view.
     */
    private lateinit var mReconnectBottomSheetDialog: BottomSheetDialog
    val bluetoothStateReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                context: Context,
                intent: Intent
            ) {
                val action = intent.action
                // Only adapter state changes matter here. EXTRA_STATE defaults to -1, and that
                // value, like the turning-on and turning-off states, matches no branch, so those
                // broadcasts do nothing.
                if (BluetoothAdapter.ACTION_STATE_CHANGED == action) {
                    when (intent.getIntExtra(
                        BluetoothAdapter.EXTRA_STATE,
                        -1
                    )) {
                        BluetoothAdapter.STATE_ON -> {
                            // Bluetooth coming back on closes a reconnect prompt left open from an
                            // earlier STATE_OFF.
                            if (mReconnectBottomSheetDialog.isShowing) {
                                mReconnectBottomSheetDialog.dismiss()
                            }
                        }
                        BluetoothAdapter.STATE_OFF -> {
                            // A fresh view is inflated on every STATE_OFF and set as the sheet's
                            // content, so repeated off events replace the previous view rather
                            // than stacking.
                            val reconnectDialogView: View = LayoutInflater.from(that)
                                .inflate(
                                    R.layout.bottom_dialog_main_reconnect,
                                    null
                                )
                            //取消连接
                            reconnectDialogView.findViewById<View>(R.id.btn_cancel_reconnect)
                                .setOnClickListener { mReconnectBottomSheetDialog.dismiss() }
                            // 重新连接
                            reconnectDialogView.findViewById<View>(R.id.btn_reconnect)
                                .setOnClickListener {
                                    val bluetoothAdapter =
                                        BluetoothAdapter.getDefaultAdapter()
                                    // enable() is called only if the adapter is still off. The
                                    // sheet closes either way, and the later STATE_ON broadcast
                                    // would also dismiss it if it were still showing.
                                    if (!bluetoothAdapter.isEnabled) {
                                        bluetoothAdapter.enable()
                                    }
                                    mReconnectBottomSheetDialog.dismiss()
                                }
                            mReconnectBottomSheetDialog.setContentView(reconnectDialogView)
                            mReconnectBottomSheetDialog.show()
                        }
                    }
                }
            }
        }

    /**
     * 绑定Toolbar
     */
    protected fun initTopView(context: Activity) {
        // The menu icon opens SettingActivity through goSettings, and the back icon finishes the
        // passed activity.
        context.findViewById<View>(R.id.iv_menu).setOnClickListener { v ->
            goSettings(
                context
            )
        }
        context.findViewById<View>(R.id.iv_back).setOnClickListener { v -> context.finish() }

        // The light is looked up on this activity with R.id.title and labelled with the remote's
        // name.
        light = findViewById(R.id.title)
        light.setTitle(mRemote.name)
        // The first status comes from DeviceHelper. The connected-device check below can then
        // override it: red when nothing is connected, STATUS_LIGHT_LIGHT for an IR device. Any
        // other connected device keeps the DeviceHelper status.
        light.setCurrentStatus(DeviceHelper.getCurrentDeviceStatus())
        // Hands the light to BluetoothHelper. The !! throws if BluetoothHelper.get() returns null.
        val bluetoothHelper = BluetoothHelper.get()!!
        bluetoothHelper.setStatusLight(light)

        val connectedDevice: ALDevice? = DeviceHelper.getCurrentConnectedDevice()
        if (connectedDevice == null) {
            light.setCurrentStatus(StatusLightWithText.STATUS_LIGHT_RED)
        } else {
            if (connectedDevice.isIrDevice) {
                light.setCurrentStatus(StatusLightWithText.STATUS_LIGHT_LIGHT)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registerReceiver call at the end of onCreate.
        unregisterReceiver(bluetoothStateReceiver)
    }

    /**
     * 改变红外灯的状态
     */
    fun setLight(status: Int = StatusLight.STATUS_LIGHT_LIGHT) {
        // Called from send callbacks that may fire on any screen. Without this guard, a screen
        // that skipped initTopView would throw on the lateinit access.
        if (!::light.isInitialized) {
            return
        }
        // A device status of 0 forces red whatever status was passed. For example,
        // setLight(STATUS_LIGHT_LIGHT) still shows red while the status is 0.
        if (DeviceHelper.getCurrentDeviceStatus() == 0) {
            light.setCurrentStatus(StatusLight.STATUS_LIGHT_RED)
        } else {
            light.setCurrentStatus(status)
        }
    }

    /**
     * 初始化扩展键盘
     */
    protected fun initExtraBoard(context: Context) {
        // Builds a new bottom sheet on every call. It is shown only when at least one extra key
        // survives the filtering below.
        val dialog = BottomSheetDialog(this)
        val dialogView = layoutInflater.inflate(R.layout.bottom_dialog_more_button, null)
        val recyclerView = dialogView.findViewById<RecyclerView>(R.id.more_button_list)

        // Three fixed columns, so for example seven extra keys take three rows.
        recyclerView.layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)

        val adapter: CommonSingleTypeAdapter<RemoteKeyInfo> = object : CommonSingleTypeAdapter<RemoteKeyInfo>(context, R.layout.layout_item_more_btn, recyclerView) {
            override fun convert(helper: RecyclerViewHolder, item: RemoteKeyInfo, pos: Int) {
                helper.setText(R.id.button_name, item.meta.display_name)
                // Each cell shows the key's display_name. Tapping it sends the key's key_id
                // through sendPulseByFId, the same path used by the main buttons.
                helper.setOnclickListener(R.id.button_name) { sendPulseByFId(item.key_id) }
            }
        }

        // Without IR data there are no keys to list, so the sheet is never shown.
        if (mRemote.apiIrData == null) return
        // Number-pad ids are removed for every device type. The type checks below then also drop
        // the ids in that type's list. A key is dropped when either its ag_key_id or its key_id is
        // in a list. For example, on a TV, a key with key_id 42 is dropped because TVKEY holds 42.
        // A key with key_id 56 is dropped for any type because NUMBERKEY holds 56.
        var expandKeys = mRemote.apiIrData!!.keys.filter { !NUMBERKEY.contains(it.ag_key_id) && !NUMBERKEY.contains(it.key_id) }.toMutableList()
        if (mRemote.getDeviceType() == RemoteUtils.TV) {
            expandKeys = expandKeys.filter { !TVKEY.contains(it.ag_key_id) && !TVKEY.contains(it.key_id) }.toMutableList()
        }
        if (mRemote.getDeviceType() == RemoteUtils.WATER_HEATER) {
            expandKeys = expandKeys.filter { !WHTKEY.contains(it.ag_key_id) && !WHTKEY.contains(it.key_id) }.toMutableList()
        }
        if (mRemote.getDeviceType() == RemoteUtils.PRO) {
            Log.e(TAG, "非主面板数据量： " + expandKeys.size)
            expandKeys = expandKeys.filter { !PROJECTKEY.contains(it.ag_key_id) && !PROJECTKEY.contains(it.key_id) }.toMutableList()
            Log.e(TAG, "非主面板数据量2： " + expandKeys.size)
        }
        if (mRemote.getDeviceType() == RemoteUtils.LIGHT) {
            expandKeys = expandKeys.filter { !LIGHTKEY.contains(it.ag_key_id) && !LIGHTKEY.contains(it.key_id) }.toMutableList()
        }
        if (mRemote.getDeviceType() == RemoteUtils.FAN) {
            expandKeys = expandKeys.filter { !FANKEY.contains(it.ag_key_id) && !FANKEY.contains(it.key_id) }.toMutableList()
        }
        if (mRemote.getDeviceType() == RemoteUtils.AIR_CLEANER) {
            expandKeys = expandKeys.filter { !APKEY.contains(it.ag_key_id) && !APKEY.contains(it.key_id) }.toMutableList()
        }
        Log.e(TAG, "当前设备类型：" + mRemote.getDeviceType())
        if (mRemote.getDeviceType() == RemoteUtils.PA) {
            expandKeys = expandKeys.filter { !AMPKEY.contains(it.ag_key_id) && !AMPKEY.contains(it.key_id) }.toMutableList()
        }
        if (mRemote.getDeviceType() == RemoteUtils.STB) {
            expandKeys = expandKeys.filter { !STBKEY.contains(it.ag_key_id) && !STBKEY.contains(it.key_id) }.toMutableList()
        }

        // The adapter receives the filtered list even when it is empty. In that case the early
        // return below leaves the sheet unshown.
        adapter.setData(expandKeys)
        Log.e(TAG, "扩展键数量：" + expandKeys.size)
        if (expandKeys.size == 0) {
            return
        }
        //将显示内容的View添加到新建的bottomSheetDialog;
        dialog.setContentView(dialogView)


        // The sheet's parent container only exists after setContentView, so this lookup must stay
        // after it. The behavior caps the expanded sheet at half the screen height.
        val behavior = BottomSheetBehavior.from((dialogView.parent as View))

        //设置Dialog展开窗口的最大高度;
        behavior.maxHeight = DisplayUtil.getScreenHeight(context) / 2
        // The sheet is shown only when the IR data exists and the filtered list is not empty.
        dialog.show()
    }

    /**
     * 进入设置界面
     */
    protected fun goSettings(context: Context) {
        // SettingActivity receives the remote's name, its device type as a string, and "remote" as
        // the origin marker.
        val intent = Intent(context, SettingActivity::class.java).apply {
            putExtra(SettingActivity.KEY_REMOTE_NAME, mRemote.name)
            putExtra(SettingActivity.KEY_REMOTE_TYPE, mRemote.getDeviceType().toString())
            putExtra(SettingActivity.KEY_FROM, "remote")
        }
        startActivity(intent)
    }

    /**
     * 发送红外
     */
    protected fun sendPulseByFId(fid: Int) {
        // Vibrates for 100 ms before sending, but only when the stored "shock" setting is exactly
        // 1L.
        if (Constants.getSetting(this, "shock") == 1L) {
            val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            vibrator.vibrate(100)
        }

        // With no connected device, nothing is sent and the light is left unchanged.
        val connectedDevice = DeviceHelper.getCurrentConnectedDevice()
        if (connectedDevice == null) {
            Log.e(TAG, "没有设备，退出")
            return
        }
        Log.e(TAG, "是不是HID类型？: " + (connectedDevice.bTDevice != null && connectedDevice.bTDevice!!.category == RemoteUtils.TYPE_HID))
        if (connectedDevice.bTDevice != null && connectedDevice.bTDevice!!.category == RemoteUtils.TYPE_HID) {
            // fids missing from HIDREMOTEMAP become -1 and return without sending anything, so
            // only mapped functions reach a HID device.
            var hidCode = HIDHelper.HIDREMOTEMAP[fid] ?: -1
            Log.e(TAG, "要发送的数字是:" + hidCode + ", 功能按钮：" + fid)
            if (hidCode == -1) {
                // 本地按钮等等全部不需要发送HID命令
                return
            }
            // Power, volume up, volume down and mute go through sendESPViaHID with the raw fid. Every
            // other mapped fid is sent as a keyboard report carrying hidCode.
            if (arrayOf(FunctionIdPower, FunctionIdVolumeUp, FunctionIdTvVolumeDown, FunctionIdTvMute).contains(fid)) {
                // Both HID sends run through runOnNonUiThread, and their callbacks only log, so
                // the status light is not updated on the HID path.
                runOnNonUiThread {
                    val bluetoothHelper = BluetoothHelper.get()!!
                    bluetoothHelper.sendESPViaHID(this, connectedDevice, fid, {
                        Log.e(TAG, "HID成功")
                    }, { code -> Log.e(TAG, "HID 错误: " + code) })
                }
            } else {
                // Four modifier slots are passed before hidCode.
                var altModifier = HIDHelper.HID_KB_SP_KEY_UP
                // Home puts HID_KB_SP_KEY_LALT in the first slot instead of
                // HID_KB_SP_KEY_UP. Every other slot stays HID_KB_SP_KEY_UP.
                if (fid == FunctionIdTvHome) {
                    altModifier = HIDHelper.HID_KB_SP_KEY_LALT
                }
                runOnNonUiThread {
                    val bluetoothHelper = BluetoothHelper.get()!!
                    bluetoothHelper.sendKBViaHID(this, connectedDevice, altModifier, HIDHelper.HID_KB_SP_KEY_UP, HIDHelper.HID_KB_SP_KEY_UP, HIDHelper.HID_KB_SP_KEY_UP, hidCode, { Log.e(TAG, "HID成功") }, { Log.e(TAG, "HID 错误: " + it) })
                }
            }
            // HID devices never fall through to the infrared code below.
            return
        }

        // Defaults only. If no key matches fid, the function returns before these are used.
        var pulse = ""
        var agPulse = ""
        var carrierFrequency = 0
        var keyId = fid

        Log.e(TAG, "按钮: " + mRemote.apiIrData?.keys)

        // Uses the first key whose key_id equals fid. The let block ends with Log.e, which returns
        // a non-null Int, so the run branch runs only when no key matches. Because run is inline,
        // its return exits sendPulseByFId itself. The frequency !! throws if the IR data has no
        // frequency.
        mRemote.apiIrData?.keys?.firstOrNull { it.key_id == fid }?.let {
            carrierFrequency = mRemote.apiIrData?.frequency!!.toInt()
            pulse = it.pulse
            agPulse = it.ag_pulse
            // The id sent is the key's ag_key_id, not fid. For example, pressing FunctionIdPower
            // (1) sends whatever ag_key_id the matching key holds.
            keyId = it.ag_key_id
            Log.e(TAG, "准备发送： 载波：" + carrierFrequency + ", KeyID: " + it.key_id)
        } ?: kotlin.run {
            Log.e(TAG, "key没找到:" + keyId)
            return
        }
        runOnNonUiThread {
            val bluetoothHelper = BluetoothHelper.get()!!
            // Both the success and the error callback reset the light to STATUS_LIGHT_LIGHT.
            // Through setLight, that still turns red when the device status is 0.
            bluetoothHelper.send_code(this, connectedDevice, carrierFrequency, keyId, agPulse, pulse,
                { id1, id2, code ->
                    setLight(StatusLight.STATUS_LIGHT_LIGHT)
                },
                { id, e ->
                    setLight(StatusLight.STATUS_LIGHT_LIGHT)
                }
            )
        }
    }

    /**
     * Alternates the number pad's extra button between two ids. It lives on the activity, so the
     * alternation continues across number-pad dialogs created by later calls.
     */
    var input_flag = false
    /**
     * 数字面板初始化
     */
    protected fun initNumberPanel(context: Context) {
        //1.创建Dialog
        val dialog = Dialog(context, R.style.BottomDialog)

        //2.初始化布局
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_content_nums, null)
        val num_ = view.findViewById<ImageView>(R.id.num_)
        // The first tap sends FunctionId_ (10195), the second FunctionId__ (988), the third
        // FunctionId_ again, and so on, because the flag flips after each send.
        num_.setOnClickListener {
            if (input_flag) {
                sendPulseByFId(FunctionId__)
            } else {
                sendPulseByFId(FunctionId_)
            }
            input_flag = !input_flag
        }

        // Each digit button sends the matching FunctionId0 to FunctionId9 through sendPulseByFId,
        // so the pad works over both HID and infrared.
        view.findViewById<ImageView>(R.id.num_0).setOnClickListener {
            sendPulseByFId(FunctionId0)
        }

        view.findViewById<ImageView>(R.id.num_1).setOnClickListener {
            sendPulseByFId(FunctionId1)
        }
        view.findViewById<ImageView>(R.id.num_2).setOnClickListener {
            sendPulseByFId(FunctionId2)
        }
        view.findViewById<ImageView>(R.id.num_3).setOnClickListener {
            sendPulseByFId(FunctionId3)
        }
        view.findViewById<ImageView>(R.id.num_4).setOnClickListener {
            sendPulseByFId(FunctionId4)
        }
        view.findViewById<ImageView>(R.id.num_5).setOnClickListener {
            sendPulseByFId(FunctionId5)
        }
        view.findViewById<ImageView>(R.id.num_6).setOnClickListener {
            sendPulseByFId(FunctionId6)
        }
        view.findViewById<ImageView>(R.id.num_7).setOnClickListener {
            sendPulseByFId(FunctionId7)
        }
        view.findViewById<ImageView>(R.id.num_8).setOnClickListener {
            sendPulseByFId(FunctionId8)
        }
        view.findViewById<ImageView>(R.id.num_9).setOnClickListener {
            sendPulseByFId(FunctionId9)
        }

        //3.设置内容
        dialog.setContentView(view)


        //4.设置Dialog弹出布局的方式
        val params = view.layoutParams
        // The view was inflated without a parent, so its layoutParams exist only after
        // setContentView above. Reading them earlier would return null. The width is set to the
        // full screen width.
        params.width = resources.displayMetrics.widthPixels
        view.layoutParams = params
        // The dialog is pinned to the bottom of the screen with the BottomDialog animation. A new
        // dialog is created on each call.
        val window =
            dialog.window //获得window窗口
        //设置弹出位置
        window!!.setGravity(Gravity.BOTTOM)
        //设置弹出动画
        dialog.window!!.setWindowAnimations(R.style.BottomDialog_Animation)
        dialog.show()
    }
}
