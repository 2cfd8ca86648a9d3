/*
 * Shows a three-column grid of device types that the user picks from to set up or open a remote.
 * The list comes from a database copy, or from an API fetch when the stored fetch timestamp is
 * older than Constants.defaultDBTimeout or the table is empty. On both paths, entries tied to the
 * currently connected device's category are put first. Tapping one of those entries opens its
 * controller screen directly, while any other entry leads to brand selection. The preferences and
 * the adapter must exist before loading starts, since both load paths use them.
 */
package cn.vallanor.smart.remote.ui

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.vallanor.smart.remote.bean.APIDeviceInfo
import cn.vallanor.smart.remote.bean.DeviceInfo
import cn.vallanor.smart.remote.db.DbHelper
import cn.vallanor.smart.remote.db.bean.Remote
import cn.vallanor.smart.remote.ui.adapter.APIDeviceTypeAdapter
import cn.vallanor.smart.remote.ui.adapter.DeviceTypeAdapter
import cn.vallanor.smart.remote.ui.controller.AirConditionerControllerActivity
import cn.vallanor.smart.remote.ui.controller.ControllerBaseActivity
import cn.vallanor.smart.remote.ui.controller.HIDActivity
import cn.vallanor.smart.remote.ui.controller.LightBulbControllerActivity
import cn.vallanor.smart.remote.utils.Constants
import cn.vallanor.smart.remote.utils.DeviceHelper
import cn.vallanor.smart.remote.utils.LogicDataHelper
import cn.vallanor.smart.remote.utils.RemoteUtils
import cn.vallanor.smart.remote.utils.runOnNonUiThread
import cn.vallanor.smart.remote.utils.ToastUtil

import com.pritevio.smart.remote.R

class DeviceTypeActivity : BaseActivity(), View.OnClickListener {

    private val TAG = "DeviceTypeActivity"
    private lateinit var mRecyclerDevice: RecyclerView
    private lateinit var mDeviceAdapter: DeviceTypeAdapter
    /**
     * This is the adapter attached to the grid, and both load paths hand their final list to it.
     */
    private lateinit var lDeviceAdapter: APIDeviceTypeAdapter
    /**
     * Holds the time of the last successful API fetch under the key named by
     * R.string.last_device_ts.
     */
    private lateinit var sharedPreferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_remote_controller_type)
        // Dark status bar icons
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Must be assigned before loadDeviceTypes, which reads the fetch timestamp from it.
        sharedPreferences = getSharedPreferences(getString(R.string.config_filename), Context.MODE_PRIVATE)
        // Runs before loadDeviceTypes because the load callbacks call setData on lDeviceAdapter,
        // which initView creates.
        initView()
        initTopMenu()
        loadDeviceTypes()
    }

    /**
     * The menu icon opens the settings screen and the back icon closes this one.
     */
    fun initTopMenu() {
        val activity = this
        findViewById<View>(R.id.iv_menu).setOnClickListener {
            val intent = Intent(activity, SettingActivity::class.java)
            activity.startActivity(intent)
        }
        findViewById<View>(R.id.iv_back).setOnClickListener {
            activity.finish()
        }
    }

    /**
     * Builds the entries for the connected device: two entries (light and air conditioner) for
     * TYPE_FLOAT, one keyboard entry for TYPE_HID, and an empty list when nothing is connected or
     * the category matches neither. The icon paths are passed as relative strings in the avatar
     * slot.
     */
    private fun getAirList(): java.util.ArrayList<APIDeviceInfo> {
        val res = java.util.ArrayList<APIDeviceInfo>()
        val cur = DeviceHelper.getCurrentConnectedDevice()
        cur?.let {

            if (it.bTDevice?.category == RemoteUtils.TYPE_FLOAT) {
                res.add(APIDeviceInfo("/remotes/imgs/icon_airman.svg", getString(R.string.airman_light), RemoteUtils.DEVICE_AJ_LIGHT))
                res.add(APIDeviceInfo("/remotes/imgs/icon_airman_ac.svg", getString(R.string.airman_ac), RemoteUtils.DEVICE_AJ_AC))
            }else if (it.bTDevice?.category == RemoteUtils.TYPE_HID) {
                res.add(APIDeviceInfo("/remotes/imgs/icon_aj_keyboard.svg", getString(R.string.main_label_hid), RemoteUtils.DEVICE_AJ_HID))
            }
        }
        return res
    }

    private fun fetchDeviceTypes(){
        // On success the timestamp is refreshed, so visits within the timeout read the database
        // instead. The connected-device entries are inserted at index 0 of the fetched list so
        // they lead the grid. On failure only a toast is shown, and the grid keeps whatever it
        // held.
        LogicDataHelper.getDeviceDataFromAPI(this, {
            val editor = sharedPreferences.edit()
            editor.putLong(getString(R.string.last_device_ts), System.currentTimeMillis())
            editor.apply()
            val airLists = getAirList()
            if (airLists.size > 0) {
                it.addAll(0, airLists)
            }
            lDeviceAdapter.setData(it)
        }, {
            ToastUtil.show(R.string.config_failed)
        })
    }

    private fun loadDeviceTypes(){
        val lastDeviceTs = sharedPreferences.getLong(getString(R.string.last_device_ts), 0)
        // Example: with no stored timestamp the default 0 is read, so the difference equals the
        // current time, exceeds the timeout, and the API path is taken.
        if (System.currentTimeMillis() - lastDeviceTs > Constants.defaultDBTimeout) {
            fetchDeviceTypes()
        } else {
            // The database read runs off the UI thread, and its results, or the fallback fetch,
            // are posted back with runOnUiThread because they update the adapter.
            runOnNonUiThread {
                val resList = ArrayList<APIDeviceInfo>()
                val airLists = getAirList()
                if (airLists.size > 0) {
                    resList.addAll(0, airLists)
                }
                val deviceList = DbHelper.getRemoteTypeList()
                // An empty table falls back to the API even within the timeout. The entries
                // gathered above are dropped on this path because fetchDeviceTypes builds its own.
                if (deviceList.size == 0) {
                    runOnUiThread {
                        fetchDeviceTypes()
                    }
                } else {
                    for (r in deviceList) {
                        // Each row's avatar, name and device_type_id are mapped into the same
                        // shape the API returns, appended after the connected-device entries.
                        resList.add(APIDeviceInfo(r.avatar, r.name, r.device_type_id))
                    }
                    runOnUiThread { lDeviceAdapter.setData(resList) }
                }
            }
        }
    }

    private fun loadData() {
        val list = java.util.ArrayList<DeviceInfo>()
        list.add(DeviceInfo(R.drawable.icon_smart_box, R.string.smart_box, RemoteUtils.BOX))
        list.add(DeviceInfo(R.drawable.icon_tv, R.string.television, RemoteUtils.TV))
        list.add(DeviceInfo(R.drawable.icon_set_top_box, R.string.set_top_box, RemoteUtils.STB))
        list.add(DeviceInfo(R.drawable.icon_air_conditioner, R.string.air_conditioner, RemoteUtils.AC))
        list.add(DeviceInfo(R.drawable.icon_fan, R.string.fan, RemoteUtils.FAN))
        list.add(DeviceInfo(R.drawable.icon_amplifier, R.string.amplifier, RemoteUtils.PA))
        list.add(DeviceInfo(R.drawable.icon_dvd_player, R.string.dvd_player, RemoteUtils.DVD))
        list.add(DeviceInfo(R.drawable.icon_projector, R.string.projector, RemoteUtils.PRO))
        list.add(DeviceInfo(R.drawable.icon_camera, R.string.camera, RemoteUtils.SLR))
        list.add(DeviceInfo(R.drawable.icon_light_bulb, R.string.light_bulb, RemoteUtils.LIGHT))
        list.add(DeviceInfo(R.drawable.icon_air_purifier, R.string.air_purifier, RemoteUtils.AIR_CLEANER))
        list.add(DeviceInfo(R.drawable.icon_water_heater, R.string.water_heater, RemoteUtils.WATER_HEATER))
        mDeviceAdapter.setData(list)
    }

    private fun initView() {
        mRecyclerDevice = findViewById(R.id.recycler_device)
        // Three items per row.
        val manager = GridLayoutManager(this, 3)
        lDeviceAdapter = APIDeviceTypeAdapter(this)
        mRecyclerDevice.layoutManager = manager
        mRecyclerDevice.adapter = lDeviceAdapter
        lDeviceAdapter.mOnItemClickListener = object : APIDeviceTypeAdapter.OnItemClickListener{
            override fun onItemClick(deviceType: APIDeviceInfo) {
                // The three connected-device ids open a controller with a Remote built here rather
                // than one read from storage. The light and air conditioner remotes get id -2, and
                // the keyboard remote gets its device-type id as its id. Any other id passes the
                // chosen type on to brand selection.
                if (deviceType.deviceTypeId == RemoteUtils.DEVICE_AJ_LIGHT) {
                    val remote = Remote()
                    remote.id = -2
                    remote.name = getString(R.string.airman_light)
                    remote.deviceType = RemoteUtils.DEVICE_AJ_LIGHT
                    ControllerBaseActivity.startActivity(this@DeviceTypeActivity, remote, LightBulbControllerActivity::class.java)
                } else if (deviceType.deviceTypeId == RemoteUtils.DEVICE_AJ_AC) {
                    val remote = Remote()
                    remote.id = -2
                    remote.name = getString(R.string.airman_ac)
                    remote.deviceType = RemoteUtils.DEVICE_AJ_AC
                    ControllerBaseActivity.startActivity(this@DeviceTypeActivity, remote, AirConditionerControllerActivity::class.java)
                }else if (deviceType.deviceTypeId == RemoteUtils.DEVICE_AJ_HID) {
                    val remote = Remote()
                    remote.id = RemoteUtils.DEVICE_AJ_HID.toLong()
                    remote.name = getString(R.string.main_label_hid)
                    remote.deviceType = RemoteUtils.DEVICE_AJ_HID
                    ControllerBaseActivity.startActivity(this@DeviceTypeActivity, remote, HIDActivity::class.java)
                } else {
                    SelectBrandActivity.startAPISelectBrandActivity(this@DeviceTypeActivity, deviceType)
                }
            }
        }
    }

    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.iv_back -> {
                finish()
            }
        }
    }

}
