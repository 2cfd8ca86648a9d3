/*
 * Lets the user try candidate infrared codes for one brand and device type through the connected
 * Bluetooth device, then downloads the code set they confirm and opens the remote editor.
 * startAPITestMatchActivity puts the brand label, the remote ids and the device type into the
 * intent. onCreate reads them, and initData fetches the test keys and sorts them into four lists
 * by key id. showExtraView then points testAPIKeyList at one of those lists, and mIndex walks that
 * list through the previous and next buttons. Tapping the function icon sends the current code,
 * and the send callback asks whether the device responded: yes leads to downloadAPIIR, no moves on
 * to the next candidate.
 */
package cn.vallanor.smart.remote.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import cn.vallanor.smart.remote.api.ApiHelper
import cn.vallanor.smart.remote.api.RetrofitBuilder
import cn.vallanor.smart.remote.bean.BrandInfo
import cn.vallanor.smart.remote.bean.RemoteInfo
import cn.vallanor.smart.remote.db.bean.Remote
import cn.vallanor.smart.remote.entity.RemoteTest
import cn.vallanor.smart.remote.ui.base.RemoteAPIModelFactory
import cn.vallanor.smart.remote.ui.base.RemoteAPIViewModel
import cn.vallanor.smart.remote.ui.controller.ControllerBaseActivity
import cn.vallanor.smart.remote.utils.BluetoothHelper
import cn.vallanor.smart.remote.utils.Constants
import cn.vallanor.smart.remote.utils.DeviceHelper
import cn.vallanor.smart.remote.utils.RemoteUtils
import cn.vallanor.smart.remote.utils.Status
import cn.vallanor.smart.remote.utils.runOnNonUiThread
import cn.vallanor.smart.remote.utils.ToastUtil

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pritevio.smart.remote.R

class TestMatchActivity : BaseActivity(), View.OnClickListener {
    private var buttonName: TextView? = null
    /**
     * Starts at 0 and becomes 1 once the user confirms the device is powered on;
     * RemoteUtils.getNoticeByType receives it to pick the instruction text.
     */
    private var extraInfo: Int = 0
    /**
     * This list and the three below start empty in onCreate and are only appended to by the
     * success branch of getTestKeys.
     */
    private lateinit var _camTestKeys: MutableList<RemoteTest>
    private lateinit var _openTestKeys: MutableList<RemoteTest>
    private lateinit var _volumeTestKeys: MutableList<RemoteTest>
    private lateinit var _powerTestKeys: MutableList<RemoteTest>
    /**
     * Holds a reference to one of the four key lists rather than a copy. It is an empty list until
     * showExtraView reassigns it, so showTestKey and getCurrentAPITestKey see nothing to show
     * before the keys arrive.
     */
    private lateinit var testAPIKeyList: List<RemoteTest>
    /**
     * Position of the candidate being tried in testAPIKeyList. testPrevKey and testNextKey keep it
     * from stepping past either end.
     */
    private var mIndex: Int = 0
    private var mDeviceType: Int = 0
    /**
     * Display name of the device type; it goes to FeedBackActivity and into the editor title.
     */
    private var typeString: String = ""
    private var matchedRemoteId: String? = null
    private lateinit var brandName: String
    private var _payloadRemote: RemoteInfo? = null
    private var controllerSize: TextView? = null
    private lateinit var progressBar: ProgressBar
    private lateinit var downloadLabel: TextView

    companion object {
        private const val TAG = "TestMatchActivity"

        const val KEY_BRAND = "key_brand"
        const val KEY_ALL_REMOTE_ID = "key_all_remote_id"
        const val KEY_DEVICE_TYPE = "key_device_type"

        /**
         * Chooses the brand label from the current locale language: an empty language or one
         * starting with "zh" (for example "zh") uses cname, and any other, such as "en", uses
         * ename. remoteIds travels as a single string and is later handed to getRemoteTestKeys
         * unchanged.
         */
        fun startAPITestMatchActivity(
            context: Context,
            brand: BrandInfo,
            remoteIds: String,
            deviceType: Int,
        ) {
            val intent = Intent(context, TestMatchActivity::class.java).apply {
                val locale = context.resources.configuration.locale
                val language = locale.language.lowercase()
                if (language == "" || language.startsWith("zh")) {
                    putExtra(KEY_BRAND, brand.cname)
                } else {
                    putExtra(KEY_BRAND, brand.ename)
                }
                putExtra(KEY_ALL_REMOTE_ID, remoteIds)
                putExtra(KEY_DEVICE_TYPE, deviceType)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Alias for the activity, used inside apply blocks and lambdas where this would refer to
     * another receiver.
     */
    private val that: TestMatchActivity = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        setContentView(R.layout.activity_test_match)
        // The lists must exist before initData runs, because the observer appends to them and
        // showTestKey reads testAPIKeyList.
        testAPIKeyList = ArrayList()
        _powerTestKeys = ArrayList()
        _volumeTestKeys = ArrayList()
        _camTestKeys = ArrayList()
        _openTestKeys = ArrayList()
        initView()
        // This is the same view that initView stores in controllerSize. It stays hidden until
        // getTestKeys makes it visible on success.
        findViewById<TextView>(R.id.tv_function_tip).visibility = View.GONE
        progressBar = findViewById(R.id.download_progress)
        downloadLabel = findViewById(R.id.download_label)
        progressBar.visibility = View.GONE
        downloadLabel.visibility = View.GONE
        // Defaults to -1 when the intent carries no device type. It is read before initData
        // because initData and showExtraView both depend on it.
        mDeviceType = intent.getIntExtra(KEY_DEVICE_TYPE, -1)
        controllerSize?.visibility = View.GONE
        initData()
    }

    /**
     * The power list is the default. For types where RemoteUtils.needConfirm holds, a sheet asks
     * whether the device is on: No keeps the power list, while Yes sets extraInfo to 1 and
     * switches to the volume list for TV, DVD, BOX and STB. The SLR and BLIND checks at the end
     * run straight away. The button handlers run only later, on a click, and then reassign
     * testAPIKeyList again.
     */
    fun showExtraView() {
        testAPIKeyList = _powerTestKeys
        if (RemoteUtils.needConfirm(mDeviceType)) {
            val dialog = BottomSheetDialog(this)
            val view = layoutInflater.inflate(R.layout.bottom_dialog_add_remote_controller, null)
            typeString = Constants.getDeviceTypeNameById(mDeviceType)
            view.findViewById<TextView>(R.id.tv_msg).text =
                String.format(getString(R.string.is_device_power_on), typeString)
            view.findViewById<TextView>(R.id.btn_no).text = getString(R.string.device_power_off)
            view.findViewById<TextView>(R.id.btn_yes).text = getString(R.string.device_power_on)
            view.findViewById<View>(R.id.btn_no)?.setOnClickListener {
                this.showTestKey(mIndex)
                dialog.dismiss()
                // The labels are set back to the plain yes/no strings after the sheet closes.
                view.findViewById<TextView>(R.id.btn_no).text = getString(R.string.no)
                view.findViewById<TextView>(R.id.btn_yes).text = getString(R.string.yes)
            }
            view.findViewById<View>(R.id.btn_yes)?.setOnClickListener {
                that.extraInfo = 1

                val needVolume = mDeviceType in intArrayOf(
                    RemoteUtils.TV, RemoteUtils.DVD, RemoteUtils.BOX, RemoteUtils.STB
                )
                testAPIKeyList = _powerTestKeys
                if (needVolume) {
                    testAPIKeyList = _volumeTestKeys
                }
                // The icon changes to volume-up whether or not needVolume switched the list.
                findViewById<ImageView>(R.id.iv_function).setImageResource(R.drawable.icon_volup)
                showTestKey(mIndex)
                findViewById<TextView>(R.id.function_name).text =
                    RemoteUtils.getNoticeByType(that, mDeviceType, extraInfo)
                dialog.dismiss()
                view.findViewById<TextView>(R.id.btn_no).text = getString(R.string.no)
                view.findViewById<TextView>(R.id.btn_yes).text = getString(R.string.yes)
            }
            dialog.setContentView(view)
            dialog.show()
        }
        if (mDeviceType == RemoteUtils.SLR) {
            findViewById<ImageView>(R.id.iv_function).setImageResource(R.drawable.act_cam)
            testAPIKeyList = _camTestKeys
        }
        if (mDeviceType == RemoteUtils.BLIND) {
            testAPIKeyList = _openTestKeys
        }
    }

    private fun initData() {

        brandName = intent.getSerializableExtra(KEY_BRAND) as String

        // Without the remote ids extra, the method returns before loading keys or setting any
        // titles.
        val rids = intent.getStringExtra(KEY_ALL_REMOTE_ID) ?: return
        getTestKeys(rids)

        // The type name and formatted strings are built off the UI thread, and the views are
        // updated through runOnUiThread. The tip string uses the type name twice.
        runOnNonUiThread {
            val typeString = Constants.getDeviceTypeNameById(mDeviceType)
            this.typeString = typeString
            val title = String.format(getString(R.string.add_remote_control), typeString)
            val tip = String.format(getString(R.string.test_device_notice), typeString, typeString)
            that.runOnUiThread {
                findViewById<TextView>(R.id.tv_function_description).text = tip
                findViewById<TextView>(R.id.function_name).text =
                    RemoteUtils.getNoticeByType(that, mDeviceType, extraInfo)
                that.findViewById<TextView>(R.id.title).text = title
            }
        }
    }

    /**
     * Shows a loading dialog, builds a RemoteAPIViewModel through the factory and observes
     * getRemoteTestKeys(rids) with this activity as lifecycle owner. On success the dialog closes
     * and the keys are sorted into lists; on error it only closes the dialog; LOADING does
     * nothing.
     */
    private fun getTestKeys(rids: String) {
        controllerSize?.visibility = View.GONE
        val loadingDialog = RemoteUtils.showLoading(
            that,
            getString(R.string.loading_title),
            getString(R.string.loading_msg)
        )
        loadingDialog.show()


        // This local shadows the field but refers to the same activity.
        val that = this
        val remoteViewModel =
            RemoteAPIModelFactory(ApiHelper(RetrofitBuilder.apiService))
                .create(RemoteAPIViewModel::class.java)
        remoteViewModel.getRemoteTestKeys(rids).observe(that) {
            it?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        if (loadingDialog.isShowing) loadingDialog.dismiss()
                        // Power, photo and open keys each go to their own list, and every
                        // other id goes to the volume list. The lists are only appended to here.
                        resource.data?.let { remotes ->
                            for (m in remotes) {
                                Log.e(TAG, "得到数据了，检验中：" + (m.key_id == ControllerBaseActivity.FunctionIdPower))
                                if (m.key_id == ControllerBaseActivity.FunctionIdPower) {
                                    _powerTestKeys.add(m)
                                } else if (m.key_id == ControllerBaseActivity.FunctionIdTookPhoto) {
                                    _camTestKeys.add(m)
                                } else if (m.key_id == ControllerBaseActivity.FunctionIdOpen) {
                                    _openTestKeys.add(m)
                                } else _volumeTestKeys.add(m)
                            }
                            // Every new batch of keys starts at the first candidate.
                            mIndex = 0
                            that.runOnUiThread {
                                // Passing false leaves the counter text alone on the first
                                // display.
                                showTestKey(mIndex, false)
                                // This runs only after the lists are filled, so the list it
                                // chooses already holds its keys.
                                showExtraView()
                                controllerSize?.visibility = View.VISIBLE
                            }
                        }
                    }
                    Status.ERROR -> {
                        //Handle Error
                        if (loadingDialog.isShowing) loadingDialog.dismiss()
                    }
                    Status.LOADING -> {
                        //Handle Loading
                    }
                }
            }
        }
    }

    /**
     * Only writes the counter text, using a 1-based position: index 2 of 5 keys shows "… 3/5". It
     * does nothing when the list is empty or when containsTip is false.
     */
    private fun showTestKey(index: Int, containsTip: Boolean = true) {

        if (testAPIKeyList.isEmpty()) return

        val size = testAPIKeyList.size
        if (containsTip)
            controllerSize?.text =
                resources.getString(R.string.trying_remote_control_model) + " " + (index + 1).toString() + "/" + size
    }

    private fun initView() {
        controllerSize = findViewById(R.id.tv_function_tip)
        findViewById<View>(R.id.iv_back).setOnClickListener(this)
        findViewById<View>(R.id.iv_function).setOnClickListener(this)
        findViewById<View>(R.id.iv_pre_function).setOnClickListener(this)
        findViewById<View>(R.id.iv_next_function).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.iv_pre_function -> testPrevKey()
            R.id.iv_next_function -> testNextKey()

            // Refreshes the counter, then sends the current candidate's code.
            R.id.iv_function -> {
                showTestKey(mIndex)
                doTestKey()
            }
        }
    }

    /**
     * Returns null and shows the no_remotes message when the active list is empty; otherwise it
     * returns the key at index.
     */
    private fun getCurrentAPITestKey(index: Int): RemoteTest? {
        if (testAPIKeyList.isEmpty()) {
            controllerSize?.text = getString(R.string.no_remotes)
            return null
        }
        return testAPIKeyList[index]
    }

    /**
     * Reads the current key's pulse data, ag key id and frequency, converting the frequency to
     * Int. A connected device is required, or a toast appears and nothing is sent. Only the
     * three-argument callback of send_code acts, opening the "did it work" sheet; the two-argument
     * callback ignores its arguments.
     */
    private fun doTestKey() {

        val testKey = getCurrentAPITestKey(mIndex) ?: return
        val pulse = testKey.pulse
        val pulseType = testKey.pulse_compressed
        val agKeyId = testKey.ag_key_id
        val frequency: Int = testKey.frequency.toInt()
        val device = DeviceHelper.getCurrentConnectedDevice()
        if (device == null) {
            ToastUtil.show(R.string.error_device)
            return
        }
        Log.e(TAG, "测试按钮尝试发射： 载波：$frequency, 按钮id：${testKey.key_id}")
        BluetoothHelper.get()!!.send_code(
            that,
            device,
            frequency,
            agKeyId,
            pulseType,
            pulse,
            { _, _, _ ->
                showDialog()
            },
            { _, _ -> },
        )
    }

    /**
     * Stops at the last index, so next never goes past the end of a non-empty list.
     */
    private fun testNextKey() {
        if (mIndex == testAPIKeyList.size - 1) return
        mIndex++
        showTestKey(mIndex)
    }

    /**
     * Stops at index 0.
     */
    private fun testPrevKey() {
        if (mIndex == 0) return
        mIndex--
        showTestKey(mIndex)
    }


    /**
     * No closes the sheet and, if the last candidate was just tried, opens FeedBackActivity with
     * the brand and type names. Otherwise it advances mIndex and updates the counter, and the user
     * taps the function icon again to send the new code. Yes stores the current key's remote id
     * and starts the download.
     */
    private fun showDialog() {
        val dialog = BottomSheetDialog(this)
        val view = layoutInflater.inflate(R.layout.bottom_dialog_add_remote_controller, null)
        view.findViewById<View>(R.id.btn_no)?.setOnClickListener {
            dialog.dismiss()
            if (mIndex == testAPIKeyList.size - 1) {
                val intent = Intent(that, FeedBackActivity::class.java).apply {
                    putExtra(FeedBackActivity.INTENT_STRING_BRAND, brandName)
                    putExtra(FeedBackActivity.INTENT_STRING_TYPE, typeString)
                }
                startActivity(intent)
                return@setOnClickListener
            } else {
                showTestKey(++mIndex)
            }
        }
        view.findViewById<View>(R.id.btn_yes)?.setOnClickListener {
            Log.e(TAG, "准备创建遥控器")
            // With no current key, the safe call yields null and toString() turns it into the text
            // "null".
            val s = getCurrentAPITestKey(mIndex)?.remote_id.toString()
            matchedRemoteId = s
            downloadAPIIR(s)
            dialog.dismiss()
        }
        // Any exception from showing the sheet is caught and ignored, so the sheet simply does not
        // appear.
        try {
            dialog.setContentView(view)
            dialog.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Observes downloadRemote(remoteId) behind a download dialog. On success it needs a connected
     * device with a btDevice; without one it closes the dialog and leaves the observer. Whether
     * keys are pushed to the hardware first decides which editor launch follows.
     */
    private fun downloadAPIIR(remoteId: String) {
        val loadingDialog = RemoteUtils.showDownloadLoading(that)
        loadingDialog.show()
        val remoteViewModel =
            RemoteAPIModelFactory(ApiHelper(RetrofitBuilder.apiService))
                .create(RemoteAPIViewModel::class.java)
        remoteViewModel.downloadRemote(remoteId).observe(that) {
            it?.let { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        resource.data?.let { data ->
                            _payloadRemote = data.toBean()
                            // return@observe with dismiss() closes the dialog and exits this
                            // observer call in one step.
                            val device = DeviceHelper.getCurrentConnectedDevice() ?: return@observe loadingDialog.dismiss()
                            val btDevice = device.btDevice ?: return@observe loadingDialog.dismiss()
                            val deviceCate = btDevice.category
                            val irDevice = btDevice.ir_device
                            val frequency: Int = data.frequency.toInt()
                            // Keys are written to the hardware only when ir_device is 0 and the
                            // category is TYPE_DOWNLOAD. Any other combination, for example
                            // ir_device 1, goes straight to the editor.
                            if (irDevice == 0 && deviceCate == RemoteUtils.TYPE_DOWNLOAD) {
                                // Keys are converted to beans, and the ids to clear are taken from
                                // RemoteUtils.findZeroifyList. Both go to downloadToRemote as
                                // iterators, along with a flag that is true for air-conditioner
                                // data.
                                val keys = ArrayList(data.keys.map { it.toBean() })
                                val zeroIds = RemoteUtils.findZeroifyList(btDevice, keys)
                                BluetoothHelper.get()!!.downloadToRemote(
                                    that,
                                    device,
                                    keys.iterator(),
                                    zeroIds.iterator(),
                                    data.category == RemoteUtils.AC,
                                    {
                                        if (loadingDialog.isShowing) loadingDialog.dismiss()
                                        // The editor title joins brand and type names, for example
                                        // brandName "X" and typeString "TV" give "XTV".
                                        EditRemoteControllerActivity.startEditRemoteControllerActivity(
                                            this@TestMatchActivity,
                                            "$brandName$typeString",
                                            Remote().apply {
                                                apiIrData = data.toBean()
                                                deviceType = mDeviceType
                                            }
                                        )
                                    },
                                    {
                                        if (loadingDialog.isShowing) loadingDialog.dismiss()
                                        // A download failure with ERROR_MSG_INVALID_TYPE still
                                        // opens the editor. Any other failure only shows a toast.
                                        if (it == RemoteUtils.ERROR_MSG_INVALID_TYPE) {
                                            EditRemoteControllerActivity.startEditRemoteControllerActivity(
                                                this@TestMatchActivity,
                                                "$brandName$typeString",
                                                Remote().apply {
                                                    apiIrData = data.toBean()
                                                    deviceType = mDeviceType
                                                }
                                            )
                                        } else {
                                            ToastUtil.show(R.string.download_failed)
                                        }
                                    })

                            } else {
                                if (loadingDialog.isShowing) loadingDialog.dismiss()
                                // When no keys are written, the editor opens at once with the
                                // brand name alone as its title.
                                EditRemoteControllerActivity.startEditRemoteControllerActivity(
                                    this@TestMatchActivity,
                                    brandName,
                                    Remote().apply {
                                        apiIrData = data.toBean()
                                        deviceType = mDeviceType
                                    }
                                )
                            }
                        }
                    }
                    // A failed request only closes the download dialog; no message is shown.
                    Status.ERROR -> {
                        //Handle Error
                        if (loadingDialog.isShowing) loadingDialog.dismiss()
                    }
                    Status.LOADING -> {
                        //Handle Loading
                    }
                }
            }
        }
    }
}
