/*
 * Runs an automatic search for a working remote-control code by sending test infrared keys through
 * the connected Bluetooth device and asking the user whether the appliance reacted. In the cloud
 * case, initView loads test keys for a device type into testkeyList, and one ListIterator over
 * that list is shared by testBegin, sendSingleKey and the previous, next and retest buttons. The
 * flag isStop decides whether a finished send chains on to the next key. In the AJ case the key
 * list is not used; the main button and the dialog's yes button send ACMetaFromAJ.AC_CMD_MF_SEARCH
 * through toggleACCMD instead. Confirming a cloud key leads to downloadAPIIR, which fetches that
 * remote and opens EditRemoteControllerActivity.
 */
package cn.vallanor.smart.remote.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import cn.vallanor.smart.remote.api.ApiHelper
import cn.vallanor.smart.remote.api.RetrofitBuilder
import cn.vallanor.smart.remote.bean.ACMetaFromAJ
import cn.vallanor.smart.remote.db.DbHelper
import cn.vallanor.smart.remote.db.bean.Remote
import cn.vallanor.smart.remote.db.bean.RemoteKeyIR
import cn.vallanor.smart.remote.entity.ALDevice
import cn.vallanor.smart.remote.entity.RemoteTest
import cn.vallanor.smart.remote.ui.base.RemoteAPIModelFactory
import cn.vallanor.smart.remote.ui.base.RemoteAPIViewModel
import cn.vallanor.smart.remote.ui.controller.ControllerBaseActivity
import cn.vallanor.smart.remote.utils.BluetoothHelper
import cn.vallanor.smart.remote.utils.DeviceHelper
import cn.vallanor.smart.remote.utils.RemoteUtils
import cn.vallanor.smart.remote.utils.Status
import cn.vallanor.smart.remote.utils.ToastUtil
import cn.vallanor.smart.remote.utils.runOnNonUiThread

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pritevio.smart.remote.R

/**
 * Sends each key only after the previous send has completed, because the next send is started from
 * the completion callback of the one before it.
 */
class AutoSearchActivity : AppCompatActivity() {
    private val TAG = "AutoSearchActivity"
    /**
     * A reference to the activity itself, passed as the context to helpers and to LiveData
     * observers, including from inside lambdas.
     */
    private var that: AutoSearchActivity = this
    /**
     * The index into testkeyList that showDialog reads. testBegin sets it from nextIndex() after
     * calling next(). The chained send and the previous and next buttons set it before moving the
     * iterator, so there it is the index of the key being sent.
     */
    private var currentIdx: Int = 1
    /**
     * Checked in sendSingleKey's completion callback. Setting it to true ends an automatic run
     * after the send in progress has finished. The previous, next and back actions set it to true,
     * and so does a successful key load. The main button switches it in both directions.
     */
    private var isStop = false
    /**
     * The shared cursor over testkeyList. Its position is how the activity remembers the current
     * key between button presses, so any code that moves it also changes what previous, next and
     * retest send later.
     */
    private lateinit var testKeyIterator: ListIterator<RemoteTest>
    private var mTypeName = ""
    private var mTypeId = 0
    /**
     * Counts retest presses since the main button was last pressed, and is checked against
     * MAX_RETESTCOUNT.
     */
    private var retestCount = 0
    // 重测最大次数
    private val MAX_RETESTCOUNT = 3

    /**
     * Set in initView when the intent's source equals RemoteUtils.DEVICE_AJ_AC. It switches the
     * main button and the dialog's yes button from key stepping to the toggleACCMD path.
     */
    private var isAJ = false

    /**
     * Holds the filtered test keys in the order the server returned them. It is filled only on a
     * successful cloud load and stays empty in the AJ case.
     */
    private lateinit var testkeyList: MutableList<RemoteTest>

    /**
     * Intent extra keys read in initView: the device type id and the source of the search, both as
     * Int with a default of 0.
     */
    companion object {
        val AUTO_SEARCH_INTENT_KEY_TYPE = "auto_search_intent_key_type"
        val AUTO_SEARCH_INTENT_KEY_FROM = "auto_search_intent_key_from"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auto_search)
        // The empty list and its iterator exist before initView runs, so calls to hasNext() or
        // hasPrevious() before or without a load simply find no keys.
        testkeyList = arrayListOf()
        testKeyIterator = testkeyList.listIterator()
        initView()
    }

    /**
     * Setting the stop flag first ends any automatic run, so a send that completes after the
     * activity closes does not start another one.
     */
    override fun onBackPressed() {
        isStop = true
        super.onBackPressed()
    }

    /**
     * Sends one test key and, when it completes, waits, runs the callback and then, if isStop is
     * false and keys remain, sends the next key with the same callback and loading flag. For
     * example, testBegin starts with an empty callback, so keys 1, 2 and 3 go out in turn with no
     * dialog. The previous and next buttons pass showDialog after setting isStop, so exactly one
     * key is sent and then the dialog appears.
     */
    fun sendSingleKey(
        alDevice: ALDevice,
        key: RemoteTest,
        function: () -> Unit = {},
        showLoading: Boolean = false
    ) {
        // The 1-based position of the sent key, so the first of five keys shows "1/5".
        findViewById<TextView>(R.id.tv_function_progress).text =
            getString(R.string.trying_remote_control_model) + ": " + (testkeyList.indexOf(key) + 1) + '/' + testkeyList.size
        // The loading dialog is built on every call, but it is shown and later dismissed only when
        // showLoading is true.
        val loading = RemoteUtils.showLoading(
            that,
            getString(R.string.loading_title),
            getString(R.string.auto_search_btn_test_label)
        )
        if (showLoading) {
            loading.show()
        }
        // Passes the key's frequency as an Int along with its ag_key_id, ag_pulse and pulse. The
        // first two callbacks are empty, so this method reacts only to the last callback.
        BluetoothHelper.get()!!.send_code(
            that, alDevice,
            key.frequency.toInt(),
            key.ag_key_id,
            key.ag_pulse,
            key.pulse,
            { _, _, _ ->

            },
            { _, _ ->

            },
            {
                // Waits 1500 ms before the callback and before the next key is sent, which spaces
                // the keys so the user can watch the appliance react to each one.
                DeviceHelper.bt_default_sleep(1500L)
                if (showLoading && loading.isShowing) {
                    loading.dismiss()
                }
                // Runs before the chaining check, so a showDialog callback appears after every key
                // of a chained run, not only after the last one.
                function()
                if (testKeyIterator.hasNext() && !isStop) {
                    currentIdx = testKeyIterator.nextIndex()
                    sendSingleKey(alDevice, testKeyIterator.next(), function, showLoading)
                }
            }
        )
    }


    /**
     * Starts or resumes an automatic run from wherever the iterator currently points. After a
     * pause, the run goes on with the key after the last one sent, not from the first key.
     */
    fun testBegin() {
        val alDevice = DeviceHelper.getCurrentConnectedDevice()
        if (alDevice == null || alDevice.isEmptyOrNull()) {
            ToastUtil.show(R.string.device_disconnected)
            return
        }
        // Does nothing if the key list is empty or already used up, or if the run has been
        // stopped.
        if (testKeyIterator.hasNext() && !isStop) {
            val key = testKeyIterator.next()
            currentIdx = testKeyIterator.nextIndex()
            sendSingleKey(alDevice, key)
        }
    }

    private fun showDialog() {
        val dialog = BottomSheetDialog(this@AutoSearchActivity)
        val dialogView =
            layoutInflater.inflate(R.layout.bottom_dialog_add_remote_controller, null)
        // no
        val btnNo = dialogView.findViewById<View>(R.id.btn_no)
        btnNo?.setOnClickListener {
            // 取消
            dialog.dismiss()
        }

        // yes
        val btnYes = dialogView.findViewById<View>(R.id.btn_yes)
        // Yes means the key that was just sent worked. In the AJ case the device is told through
        // toggleACCMD. In the cloud case the key's remote is downloaded.
        btnYes?.setOnClickListener {
            if (isAJ) {
                val device = DeviceHelper.getCurrentConnectedDevice()
                if (device == null || device.isEmptyOrNull()) {
                    ToastUtil.show(R.string.device_disconnected)
                } else {
                    // This call passes 0 as its final argument, while the main button's AJ path
                    // passes 0 or 1 depending on isStop.
                    BluetoothHelper.get()?.toggleACCMD(
                        that, device,
                        ACMetaFromAJ.AC_CMD_MF_SEARCH,
                        {
                            // 如果选择成功，需要结束当前页面
                            if (dialog.isShowing)
                                dialog.dismiss()
                            // Closes the activity only from the success callback. On failure the
                            // user gets a toast and the dialog stays open.
                            finish()
                        },
                        {
                            ToastUtil.show(R.string.command_notify_failed)
                        }, 0)
                }
            } else {
                // 获取当前的索引值
                val current = testkeyList[currentIdx]
                // Downloads the remote that the key at currentIdx belongs to, using its remote_id
                // as a string. The dialog is dismissed right away, without waiting for the
                // download.
                downloadAPIIR(current?.remote_id.toString())
                dialog.dismiss()
            }
        }
        dialog.setContentView(dialogView)
        dialog.show()
    }

    // 重测
    fun showRetest() {

    }

    /**
     * Connects every control to the shared iterator and flags, then reads the intent and either
     * sets up the AJ mode or starts the asynchronous cloud load of test keys.
     */
    @SuppressLint("SetTextI18n", "CutPasteId", "StringFormatInvalid")
    fun initView() {
        // The retest panel starts hidden and is shown only when a cloud run is paused with the
        // main button.
        findViewById<View>(R.id.ll_as_retest_code).visibility = View.GONE
        // back press
        findViewById<View>(R.id.iv_back).setOnClickListener {
            // Marks the run as stopped before finishing, so a pending send completion does not
            // chain on to another key.
            isStop = true
            finish()
        }
        // previous key function
        findViewById<View>(R.id.iv_pre_function).setOnClickListener {
            findViewById<View>(R.id.ll_as_retest_code).visibility = View.GONE
            // 更改当前的测试状态
            isStop = true
            // Sends the key before the cursor once. Because isStop is now true, the send does not
            // chain, and the confirmation dialog follows it. If the cursor is at the start,
            // nothing happens, and isStop stays true.
            if (testKeyIterator.hasPrevious()) {
                val alDevice = DeviceHelper.getCurrentConnectedDevice()
                if (alDevice == null || alDevice.isEmptyOrNull()) {
                    ToastUtil.show(R.string.device_disconnected)
                    return@setOnClickListener
                }
                // previousIndex() is read before previous() moves the cursor back, so currentIdx
                // is the index of the key that is about to be sent.
                currentIdx = testKeyIterator.previousIndex()
                val testKey = testKeyIterator.previous()
                sendSingleKey(alDevice, testKey,
                    {
                        showDialog()
                    }, true)
            }
        }
        // next key function
        findViewById<View>(R.id.iv_next_function).setOnClickListener {
            findViewById<View>(R.id.ll_as_retest_code).visibility = View.GONE
            if (testKeyIterator.hasNext()) {
                // Here isStop is set only when there is a next key. With none left, the press does
                // nothing and an automatic run is not interrupted.
                isStop = true
                val alDevice = DeviceHelper.getCurrentConnectedDevice()
                if (alDevice == null || alDevice.isEmptyOrNull()) {
                    ToastUtil.show(R.string.device_disconnected)
                    return@setOnClickListener
                }
                // nextIndex() is read before next(), so currentIdx is the index of the key that is
                // sent.
                currentIdx = testKeyIterator.nextIndex()
                val testKey = testKeyIterator.next()
                sendSingleKey(alDevice, testKey,
                    {
                        showDialog()
                    }, true
                )
            }
        }
        // function
        findViewById<Button>(R.id.iv_function).setOnClickListener {
            findViewById<View>(R.id.ll_as_retest_code).visibility = View.GONE
            // Each press of the main button gives the retest button a fresh set of tries.
            retestCount = 0
            if (isAJ) {
                Log.e(TAG, "开始蓝牙硬件搜索")
                val device = DeviceHelper.getCurrentConnectedDevice()
                if (device == null || device.isEmptyOrNull()) {
                    return@setOnClickListener
                }
                // AJ toggle: if isStop is true, it is cleared, the dialog opens and 0 is sent as
                // the last argument. If it is false, it is set and 1 is sent. isStop starts as
                // false in this mode, so the first press sends 1.
                var deviation = 0
                if (isStop) {
                    isStop = false
                    showDialog()
                } else {
                    isStop = true
                    deviation = 1
                }
                // Its success callback puts the main button text back to the start title,
                // whichever of the two states was just entered.
                BluetoothHelper.get()?.toggleACCMD(
                    that, device,
                    ACMetaFromAJ.AC_CMD_MF_SEARCH,
                    {
                        findViewById<Button>(R.id.iv_function).setText(R.string.auto_search_btn_title)
                    },
                    {
                        ToastUtil.show(R.string.command_notify_failed)
                    }, deviation)
            } else {
                // cloud
                if (!isStop) {
                    // Pauses a running search. The send in progress still completes, but it does
                    // not chain. The button then offers to continue, and the retest panel appears
                    // so the user can resend the last key.
                    isStop = true
                    findViewById<Button>(R.id.iv_function).text =
                        getString(R.string.auto_search_btn_continue)
                    // 显示重测按钮
                    findViewById<View>(R.id.ll_as_retest_code).visibility = View.VISIBLE
                } else {
                    // Resumes or starts the run. After a successful load isStop is true, so the
                    // first press of this button in the cloud case comes here and starts sending
                    // from the first key.
                    isStop = false
                    findViewById<Button>(R.id.iv_function).text =
                        getString(R.string.auto_search_btn_title)
                    // testBegin checks the device connection on its own and shows a toast if it is
                    // missing. In that case the button text has already been reset, but no key is
                    // sent.
                    testBegin()
                }
            }

        }

        // retest
        findViewById<View>(R.id.btn_auto_search_retest).setOnClickListener {
            // While a retest is in progress, the main and arrow controls and the progress text are
            // hidden. They come back only through the two fallback branches below.
            findViewById<Button>(R.id.iv_function).visibility = View.GONE
            findViewById<View>(R.id.iv_pre_function).visibility = View.GONE
            findViewById<View>(R.id.iv_next_function).visibility = View.GONE
            findViewById<View>(R.id.tv_function_progress).visibility = View.GONE
            var alDevice = DeviceHelper.getCurrentConnectedDevice()
            if (alDevice == null || alDevice.isEmptyOrNull()) {
                ToastUtil.show(R.string.device_disconnected)
            } else {
                // retestCount goes 0..2 against a limit of 3, so three retests are allowed before
                // this branch stops. Pressing the main button resets it to 0.
                if (retestCount < MAX_RETESTCOUNT) {
                    // Resends the key just before the cursor, which after a pause is the last one
                    // sent, and then shows the confirmation dialog. Each retest moves the cursor
                    // one step further back, so three retests go back through three earlier keys,
                    // not the same one.
                    if (testKeyIterator.hasPrevious()) {
                        currentIdx = testKeyIterator.previousIndex()
                        val testKey = testKeyIterator.previous()
                        sendSingleKey(alDevice, testKey,
                            {
                                showDialog()
                            }, true)
                        // The count goes up as soon as the send starts, so failed or unanswered
                        // sends still use up tries.
                        ++retestCount
                    } else {
                        // There is no earlier key, so all the controls are restored, the retest
                        // panel is hidden and the user is told the retest failed.
                        findViewById<Button>(R.id.iv_function).visibility = View.VISIBLE
                        findViewById<View>(R.id.iv_pre_function).visibility = View.VISIBLE
                        findViewById<View>(R.id.iv_next_function).visibility = View.VISIBLE
                        findViewById<View>(R.id.tv_function_progress).visibility = View.VISIBLE
                        findViewById<View>(R.id.ll_as_retest_code).visibility = View.GONE
                        val msg = getString(R.string.auto_search_retest_failed)
                        ToastUtil.showMsg(msg)
                    }
                } else {
                    // After three retests the main button and both arrows are shown again. The
                    // retest press itself sends nothing.
                    findViewById<Button>(R.id.iv_function).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.iv_pre_function).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.iv_next_function).visibility = View.VISIBLE
                }
            }
        }

        // Both extras default to 0 when they are missing, so a missing source leads to the cloud
        // path unless DEVICE_AJ_AC is 0.
        val typeId = intent.getIntExtra(AUTO_SEARCH_INTENT_KEY_TYPE, 0)
        val queryFrom = intent.getIntExtra(AUTO_SEARCH_INTENT_KEY_FROM, 0)
        val typeName = RemoteUtils.getTypeName(typeId, that)
        mTypeName = typeName
        val deviceNotice = getString(R.string.auto_search_device_notice)
        // The notice string is given the type name twice, filling two format placeholders.
        findViewById<TextView>(R.id.tv_function_description).text = String.format(
            deviceNotice,
            typeName,
            typeName
        )
        Log.e(TAG, "自动搜索来源：$queryFrom")

        // 如果是来源于太空人：需要向蓝牙硬件发送指令
        if (queryFrom == RemoteUtils.DEVICE_AJ_AC) {
            // 作为太空人控制空调处理
            Log.e(TAG, "太空人空调")
            // The AJ mode hides the step arrows and progress text, because it has no key list to
            // step through.
            isAJ = true
            findViewById<View>(R.id.iv_next_function).visibility = View.GONE
            findViewById<View>(R.id.iv_pre_function).visibility = View.GONE
            findViewById<View>(R.id.tv_function_progress).visibility = View.GONE
        } else {
            // 作为从云端获取数据处理
            mTypeId = typeId
            // The loading dialog stays up until the observer receives SUCCESS or ERROR. LOADING
            // updates leave it showing.
            val loading =
                RemoteUtils.showLoading(
                    that,
                    getString(R.string.loading_title),
                    getString(R.string.loading_msg)
                )
            loading.show()
            // The view model is built directly through its factory rather than from a
            // ViewModelProvider, and each call here makes a new one.
            val model =
                RemoteAPIModelFactory(ApiHelper(RetrofitBuilder.apiService))
                    .create(RemoteAPIViewModel::class.java)
            // The observer is bound to this activity's lifecycle, so results that arrive after the
            // activity is destroyed are not delivered.
            model.getRemoteTestKeysByCate(typeId)
                .observe(that) {
                    it?.let { resource ->
                        when (resource.status) {
                            Status.SUCCESS -> {
                                if (loading.isShowing) {
                                    loading.dismiss()
                                }
                                if (resource.data != null) {
                                    resource.data.forEach { test ->
                                        // 灯光，除了选择性搜索码，还需要把电源也加上
                                        if (typeId == RemoteUtils.SLR && test.key_id == ControllerBaseActivity.FunctionIdTookPhoto) {
                                            testkeyList.add(test)
                                        }
                                        // Only power keys are kept, plus keys with
                                        // FunctionIdTookPhoto when the type is SLR. For example, a
                                        // response of power, volume and mute for another type
                                        // leaves one key, so progress reads 1/1.
                                        if (test.key_id == ControllerBaseActivity.FunctionIdPower) {
                                            testkeyList.add(test)
                                        }
                                    }
                                    // The iterator over the loaded keys replaces the empty one
                                    // of onCreate, after a SUCCESS that carries data. In the AJ
                                    // source it stays empty.
                                    testKeyIterator = testkeyList.listIterator()
                                    // Set after a successful load so that the next press of the
                                    // main button takes the start branch instead of the pause
                                    // branch.
                                    isStop = true
                                }
                            }
                            // On an error the list stays empty, so the later navigation and start
                            // presses find no keys and send nothing.
                            Status.ERROR -> {
                                if (loading.isShowing) {
                                    loading.dismiss()
                                }
                                val msg = getString((R.string.network_error_msg))
                                ToastUtil.showMsg(msg)
                            }
                            Status.LOADING -> {
                            }
                        }
                    }
                }
        }
    }

    /**
     * Looks up the brand for the current mTypeId and picks its name by locale. A language code
     * starting with zh, such as zh, gives cname, and another code, such as en, gives ename. If the
     * brand is not found, it returns an empty string, so the editor title is then the type name
     * alone.
     */
    private fun getBrandName(brandId: Int): String {
        Log.e(TAG, "获取品牌：$brandId")
        val brand = DbHelper.getBrand(brandId, mTypeId)
        if (brand == null) {
            Log.e(TAG, "找不到获取品牌：$brandId")
            return ""
        }

        // Uses the configuration's primary locale through the locale field.
        val language = that.resources.configuration.locale.language
        if (language != "" && !language.startsWith("zh")) {
            // 其它语言统一采用英文品牌名称
            Log.e(TAG, "获取英文名")
            return brand.ename
        }
        Log.e(TAG, "获取中文名")
        return brand.cname

    }

    // 下载遥控器红外数据
    private fun downloadAPIIR(remoteId: String) {
        // These values are joined as brandName + typeName to form the title passed to the editor
        // activity.
        var brandName = ""
        var typeName = ""
        val loading = RemoteUtils.showDownloadLoading(that)
        loading.show()
        var model = RemoteAPIModelFactory(ApiHelper(RetrofitBuilder.apiService))
            .create(RemoteAPIViewModel::class.java)
        model.downloadRemote(remoteId)
            .observe(that) {
                it?.let { resource ->
                    when (resource.status) {
                        Status.SUCCESS -> {
                            resource.data?.let { remoteData ->
                                runOnNonUiThread {
                                    // The brand lookup is handed to runOnNonUiThread, while the
                                    // type name below is read on the current thread.
                                    brandName = getBrandName(remoteData.mid)
                                    Log.e(TAG, "自动搜索到的品牌：$brandName, MID:${remoteData.mid}")
                                }
                                typeName = RemoteUtils.getTypeName(remoteData.tid, that)

                                var alDevice = DeviceHelper.getCurrentConnectedDevice()
                                // If there is no connected device or it has no btDevice, the
                                // loading dialog is dismissed and nothing else happens: no toast
                                // and no editor.
                                if (alDevice == null) {
                                    return@let loading.dismiss()
                                }
                                val btDevice = alDevice.btDevice ?: return@let loading.dismiss()
                                // Only a device with ir_device 0 and category TYPE_DOWNLOAD gets
                                // the codes written to it before the editor opens. Any other
                                // device goes straight to the editor.
                                if (btDevice.ir_device == 0 && btDevice.category == RemoteUtils.TYPE_DOWNLOAD) {
                                    val tempList = mutableListOf<RemoteKeyIR>()
                                    for (key in remoteData.keys) {
                                        tempList.add(key.toBean())
                                    }
                                    // Converts every downloaded key to a RemoteKeyIR. The list
                                    // from findZeroifyList is then sent beside the source keys as
                                    // a second iterator.
                                    val list = RemoteUtils.findZeroifyList(btDevice, tempList as ArrayList<RemoteKeyIR>)
                                    var sourceIR = tempList.iterator()
                                    var zeroIR = list.iterator()
                                    // The boolean argument is true only when the remote's category
                                    // equals RemoteUtils.AC.
                                    BluetoothHelper.get()!!.downloadToRemote(
                                        that,
                                        alDevice,
                                        sourceIR,
                                        zeroIR,
                                        remoteData.category == RemoteUtils.AC,
                                        {
                                            if (loading.isShowing) {
                                                loading.dismiss()
                                            }
                                            // 成功
                                            // 我们需要自动跳转到编辑页面
                                            var newRemote = Remote()
                                            newRemote.apiIrData = remoteData.toBean()
                                            // After a download to the device, the new Remote takes
                                            // its device type from mTypeId, the type this search
                                            // was started with.
                                            newRemote.deviceType = mTypeId
                                            EditRemoteControllerActivity.startEditRemoteControllerActivity(
                                                this@AutoSearchActivity,
                                                brandName + typeName,
                                                newRemote
                                            )
                                        },
                                        {
                                            // 如果类型错误，则认为是特殊情况，那么可以跳过此步骤
                                            if (loading.isShowing) {
                                                loading.dismiss()
                                            }
                                            // An invalid-type error still opens the editor with
                                            // the same Remote as on success. Any other error only
                                            // shows a download-failed toast.
                                            if (it == RemoteUtils.ERROR_MSG_INVALID_TYPE) {
                                                Log.e(TAG, "由于获取消息失败，此处也去添加设备：")
                                                var newRemote = Remote()
                                                newRemote.apiIrData = remoteData.toBean()
                                                newRemote.deviceType = mTypeId
                                                EditRemoteControllerActivity.startEditRemoteControllerActivity(
                                                    this@AutoSearchActivity,
                                                    brandName + typeName,
                                                    newRemote
                                                )
                                            } else {
                                                ToastUtil.show(R.string.download_failed)
                                            }
                                        }
                                    )
                                } else {
                                    if (loading.isShowing) {
                                        loading.dismiss()
                                    }
                                    // 成功
                                    // 我们需要自动跳转到编辑页面
                                    var newRemote = Remote()
                                    newRemote.apiIrData = remoteData.toBean()
                                    // On the branch without a download, the device type comes from
                                    // the downloaded remote's tid instead of mTypeId.
                                    newRemote.deviceType = remoteData.tid
                                    EditRemoteControllerActivity.startEditRemoteControllerActivity(
                                        this@AutoSearchActivity,
                                        brandName + typeName,
                                        newRemote
                                    )
                                }
                            }
                        }
                        // A failed download only closes the loading dialog. The user gets no
                        // message, and the activity stays where it was.
                        Status.ERROR -> {
                            if (loading.isShowing) {
                                loading.dismiss()
                            }
                        }
                        Status.LOADING -> {
                        }
                    }
                }
            }
    }
}
