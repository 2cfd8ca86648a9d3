/*
 * Renames a Bluetooth remote passed in through the intent, then saves it as the default device and
 * leaves the screen. The companion's start method packs the device and two flags into extras.
 * initData reads the device and the new-device flag, hides quick naming for existing devices and
 * fills the name field. Quick-naming buttons fill the field with a suggested name, and the finish
 * button writes on a background thread: a stored record is updated, while an unsaved one is
 * created, reloaded by MAC and auto-connected before the next screen opens.
 */
package cn.vallanor.smart.remote.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText

import cn.vallanor.smart.remote.db.DbHelper
import cn.vallanor.smart.remote.db.bean.BTDevice
import cn.vallanor.smart.remote.entity.ALDevice
import cn.vallanor.smart.remote.utils.BluetoothHelper
import cn.vallanor.smart.remote.utils.DeviceHelper
import cn.vallanor.smart.remote.utils.RemoteUtils
import cn.vallanor.smart.remote.utils.runOnNonUiThread
import cn.vallanor.smart.remote.utils.ToastUtil

import com.pritevio.smart.remote.R

class EditDeviceControllerActivity : BaseActivity(), View.OnClickListener {

    companion object {
        private const val KEY_REMOTE = "key_remote"
        private const val KEY_NEWDEVICE = "new_device"
        private const val KEY_FROM = "key_from"

        /**
         * With the default arguments both flags are false, so the screen opens with the
         * quick-naming rows hidden.
         */
        fun startEditDeviceControllerActivity(
            context: Context,
            alDevice: ALDevice,
            newDevice: Boolean = false,
            isEdit: Boolean = false
        ) {
            val intent = Intent(context, EditDeviceControllerActivity::class.java)
            // Only the inner BTDevice travels in the extra; it must be Serializable because
            // initData reads it back with getSerializableExtra, and the ALDevice wrapper is
            // rebuilt on finish.
            intent.putExtra(KEY_REMOTE, alDevice.bTDevice)
            intent.putExtra(KEY_NEWDEVICE, newDevice)
            intent.putExtra(KEY_FROM, isEdit)
            context.startActivity(intent)

        }
    }

    private var isEditEntry: Boolean = false
    /**
     * Activity reference handed to autoConnect as its context.
     */
    private val that = this
    private lateinit var mRemote: BTDevice
    lateinit private var mEditRemoteControllerName: EditText
    /**
     * Starts as the device's stored name; quick-naming clicks replace it, but typed edits are read
     * straight from the EditText at finish, not from this field.
     */
    private var remoteName = ""
    private var newDevice = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_bt_controller)
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        initView()
        initData()
    }

    private fun initView() {
        mEditRemoteControllerName = findViewById<EditText>(R.id.et_remote_controller_name)
        findViewById<View>(R.id.iv_back).setOnClickListener(this)
        findViewById<View>(R.id.tv_quick_naming_default).setOnClickListener(this)
        findViewById<View>(R.id.tv_quick_naming_livingroom).setOnClickListener(this)
        findViewById<View>(R.id.tv_quick_naming_bedroom).setOnClickListener(this)
        findViewById<View>(R.id.tv_quick_naming_study).setOnClickListener(this)
        findViewById<View>(R.id.tv_quick_naming_diningroom).setOnClickListener(this)
        findViewById<View>(R.id.tv_quick_naming_office).setOnClickListener(this)
        findViewById<View>(R.id.btn_edit_remote_controller_finish).setOnClickListener(this)
    }

    private fun initData() {
        mRemote = intent.getSerializableExtra(KEY_REMOTE) as BTDevice
        // Both extras are always set by startEditDeviceControllerActivity; if either is missing,
        // the cast throws.
        newDevice = intent.getSerializableExtra(KEY_NEWDEVICE) as Boolean
        // Quick naming is offered only for new devices; otherwise the label and both button rows
        // are removed from the layout.
        if (!newDevice) {
            findViewById<View>(R.id.layout_quick_naming_row_1).visibility = View.GONE
            findViewById<View>(R.id.layout_quick_naming_row_2).visibility = View.GONE
            findViewById<View>(R.id.tv_quick_naming_label).visibility = View.GONE
        }
        remoteName = mRemote.name
        mEditRemoteControllerName.setText(remoteName)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.tv_quick_naming_default -> {
                // Built from mRemote.name rather than the current text, so repeated clicks replace
                // the suffix instead of stacking it: with a name "X1" and a string "Default", the
                // field shows "X1 Default". For an existing device the field is reset to
                // remoteName.
                remoteName = if (newDevice) "${mRemote.name} ${getString(R.string.default_)}" else remoteName
                mEditRemoteControllerName.setText(remoteName)
            }
            R.id.tv_quick_naming_livingroom -> {
                remoteName = if (newDevice) "${mRemote.name} ${getString(R.string.living_room)}" else remoteName
                mEditRemoteControllerName.setText(remoteName)
            }
            R.id.tv_quick_naming_bedroom -> {
                remoteName = if (newDevice) "${mRemote.name} ${getString(R.string.bedroom)}" else remoteName
                mEditRemoteControllerName.setText(remoteName)
            }
            R.id.tv_quick_naming_study -> {
                remoteName = if (newDevice) "${mRemote.name} ${getString(R.string.study)}" else remoteName
                mEditRemoteControllerName.setText(remoteName)
            }
            R.id.tv_quick_naming_diningroom -> {
                remoteName = if (newDevice) "${mRemote.name} ${getString(R.string.dining_room)}" else remoteName
                mEditRemoteControllerName.setText(remoteName)
            }
            R.id.tv_quick_naming_office -> {
                remoteName = if (newDevice) "${mRemote.name} ${getString(R.string.office)}" else remoteName
                mEditRemoteControllerName.setText(remoteName)
            }
            R.id.btn_edit_remote_controller_finish -> {
                val textName = mEditRemoteControllerName.text.toString()
                // Only an empty field is rejected; a name of spaces passes and is saved.
                if (textName.isEmpty()) {
                    ToastUtil.show(R.string.input_can_not_be_empty)
                    return
                }
                mRemote.name = textName
                mRemote.setDefaultDevice(1)
                // Wrapper that DeviceHelper.setDefaultDevice takes; its bTDevice is swapped later
                // if the record is reloaded.
                var alDevice = ALDevice()
                alDevice.bTDevice = mRemote
                runOnNonUiThread {
                    // A null id means the device has no database row yet, which picks create over
                    // update.
                    if (mRemote.id != null) {
                        mRemote.setDefaultDevice(1)
                        DbHelper.updateBT(mRemote)
                        DeviceHelper.setDefaultDevice(alDevice, false)
                        // finish() must run on the UI thread because this block runs on a
                        // background thread.
                        runOnUiThread {
                            finish()
                        }
                    } else {
                        // Not stored yet: save it, reload it by MAC to get its id, then connect
                        mRemote.setDefaultDevice(1)
                        // After createBT the in-memory object is not used for its id; the row is
                        // looked up again by MAC.
                        DbHelper.createBT(mRemote)
                        // The !! throws if no row with this MAC is found, so the default device is
                        // never set in that case.
                        mRemote = DbHelper.getBTByMac(mRemote.mac)!!
                        alDevice.bTDevice = mRemote
                        DeviceHelper.setDefaultDevice(alDevice, false)
                        // If BluetoothHelper.get() returns null, nothing further happens and the
                        // screen stays open. On success, an HID device opens MainActivity and any
                        // other category opens DeviceTypeActivity, then this screen closes; the
                        // empty failure and disconnect handlers leave it open.
                        BluetoothHelper.get()?.autoConnect(that, {
                            if (mRemote.getCategory() == RemoteUtils.TYPE_HID) {
                                var intent = Intent(this, MainActivity::class.java)
                                startActivity(intent)
                            } else {
                                var intent = Intent(this, DeviceTypeActivity::class.java)
                                startActivity(intent)
                            }
                            finish()
                        }, true, onFailed = {}, onDisconnected = {})
                    }
                }
            }
        }
    }
}
