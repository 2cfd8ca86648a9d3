/*
 * Fetches device types and app configuration through view-model LiveData and reports the outcome
 * through success and failure callbacks. getDeviceDataFromAPI maps each fetched type into two
 * forms: a result list for the caller, and DeviceType rows that a background thread saves.
 * loadConfig compares the age of a timestamp in SharedPreferences with Constants.defaultDBTimeout
 * to choose between the API and the stored copy. The API path replaces the stored config and
 * categories, then records a new timestamp. The stored path loads Constants through initConstants
 * before calling back.
 */
package cn.vallanor.smart.remote.utils

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import cn.vallanor.smart.remote.api.ApiHelper
import cn.vallanor.smart.remote.api.RetrofitBuilder
import cn.vallanor.smart.remote.bean.APIDeviceInfo
import cn.vallanor.smart.remote.db.DbHelper
import cn.vallanor.smart.remote.db.bean.AppConfig
import cn.vallanor.smart.remote.db.bean.DeviceCate
import cn.vallanor.smart.remote.db.bean.DeviceType
import cn.vallanor.smart.remote.ui.base.RemoteAPIModelFactory
import cn.vallanor.smart.remote.ui.base.RemoteAPIViewModel
import com.pritevio.smart.remote.R

object LogicDataHelper {
    private const val TAG = "LogicDataHelper"

    fun getDeviceDataFromAPI(context: Context, success: (ArrayList<APIDeviceInfo>) -> Unit, failed: () -> Unit) {

        val device_data = ArrayList<APIDeviceInfo>()
        // The cast requires context to also be a LifecycleOwner, such as an activity; otherwise it
        // throws ClassCastException before anything is observed.
        RemoteAPIModelFactory(ApiHelper(RetrofitBuilder.apiService)).create(RemoteAPIViewModel::class.java).types.observe(context as LifecycleOwner, Observer {
            if (it != null) {
                // LOADING emissions are ignored, so callbacks fire only on SUCCESS or ERROR.
                when (it.status) {
                    Status.SUCCESS -> {
                        if (it.data != null) {
                            try {
                                val dbs = ArrayList<DeviceType>()
                                for (item in it.data) {
                                    val d = DeviceType()
                                    d.avatar = item.avatar
                                    d.name = item.name
                                    d.device_type_id = item.id
                                    dbs.add(d)
                                    // Each item goes into both lists with the same avatar, name
                                    // and id, so the caller's list matches what gets stored.
                                    device_data.add(APIDeviceInfo(item.avatar, item.name, item.id))
                                }
                                // Persist the fetched types off the UI thread: insert new ones, update known ones
                                runOnNonUiThread {
                                    try {
                                        for (item in dbs) {
                                            // The lookup by device_type_id chooses insert or
                                            // update; an update copies only avatar and name onto
                                            // the stored row and leaves its other fields as they
                                            // were.
                                            var storedType = DbHelper.getRemoteType(item.device_type_id)
                                            if (storedType == null) {
                                                DbHelper.insertRemoteType(item)
                                            } else {
                                                storedType.avatar = item.avatar
                                                storedType.name = item.name
                                                DbHelper.updateRemoteType(storedType)
                                            }
                                        }
                                    } catch (e: Exception) {

                                    }
                                }


                                // success runs right after the database work is scheduled, so the
                                // caller can receive the list before the rows are written.
                                success(device_data)
                                return@Observer
                            } catch (ex1: Exception) {
                                Log.e(TAG, ex1.toString())
                                ex1.printStackTrace()
                                Log.e(TAG, Unit.toString())
                                // If mapping throws partway, the items already collected are not
                                // handed over, because success is never reached.
                                failed()
                                return@Observer
                            }
                            failed()
                        }
                    }
                    Status.ERROR -> {
                        failed()
                    }
                    Status.LOADING -> {
                    }
                }
            }
        })
    }

    /**
     * Copies every config field into the global Constants. validUUID is assigned before
     * initRemoteTypeList runs, so the list is in place when that call is made.
     */
    private fun initConstants(config: AppConfig, deviceCateList: MutableList<DeviceCate>) {
        Log.e(TAG, "initContants.:" + deviceCateList.size)

        Constants.forceAPI = config.force_api
        Constants.forceBT = config.force_bt
        Constants.staticHost = config.res_prefix
        Constants.isAd = config.show_ad
        Constants.version = config.version
        Constants.isUpdate = config.force_update
        Constants.productUrl = config.product_url
        Constants.privacyUrl = config.privacy_url
        Constants.helpUrl = config.help_url
        Constants.termUrl = config.term_url
        Constants.validUUID = deviceCateList
        Constants.initRemoteTypeList()
    }

    private fun loadConfigFromAPI(lifecycleOwner: LifecycleOwner, function: (AppConfig, deviceCateList:MutableList<DeviceCate>) -> Unit, errorFunc:()->Unit) {
        val appConfig = AppConfig()
        RemoteAPIModelFactory(ApiHelper(RetrofitBuilder.apiService)).create(RemoteAPIViewModel::class.java).config.observe(lifecycleOwner, Observer {
            if (it != null) {
                when (it.status) {
                    Status.SUCCESS -> {
                        if (it.data != null) {
                            appConfig.help_url = it.data.help_url
                            appConfig.privacy_url = it.data.privacy_url
                            appConfig.term_url = it.data.term_url
                            appConfig.product_url = it.data.product_url
                            appConfig.force_bt = it.data.force_bt
                            appConfig.force_api = it.data.force_api
                            // The API names differ from the stored ones here: is_update becomes
                            // force_update, and below, is_ad becomes show_ad.
                            appConfig.force_update = it.data.is_update
                            appConfig.res_prefix = it.data.res_prefix
                            appConfig.version = it.data.version
                            appConfig.show_ad = it.data.is_ad
                            val dbs = ArrayList<DeviceCate>()
                            // If an item throws, dbs keeps only the categories mapped before it,
                            // and that partial list is still stored and passed on.
                            try {
                                for (item in it.data.valid_service_list) {
                                    val d = DeviceCate()
                                    d.service_uuid = item.service_uuid
                                    d.service_category = item.type
                                    d.write_uuid = item.write_uuid
                                    d.notify_uuid = item.notify_uuid
                                    d.keys = item.keys
                                    d.by = item.by
                                    d.name = item.name
                                    dbs.add(d)
                                }
                            } catch (e:Exception) {
                                Log.e(TAG, "DeviceCate写入错误:${e}")
                            }

                            // Replace the stored config and device categories off the UI thread
                            runOnNonUiThread {
                                // The old config and categories are cleared before inserting, so
                                // the stored copy holds only this response.
                                DbHelper.dropConfig()
                                DbHelper.truncateDeviceCate()
                                DbHelper.insertConfig(appConfig)
                                Log.e(TAG, "写入DB的数量: ${dbs.size}")
                                DbHelper.insertDeviceCateBatch(dbs)
                            }
                            // Constants.init and the callback run without waiting for the
                            // background writes. initConstants is not called on this path, so the
                            // config and list reach the caller only through function.
                            Constants.init()
                            function(appConfig, dbs)
                        }

                    }
                    Status.ERROR -> {
                        errorFunc()
                    }
                    Status.LOADING -> {
                    }
                }
            }
        })
    }

    /**
     * Results arrive through function. The returned value is the blank AppConfig created here
     * unless the runOnUiThread block has already assigned the stored config by the time of return.
     */
    fun loadConfig(activity: Activity,lifecycleOwner: LifecycleOwner, function: (AppConfig, deviceCateList: MutableList<DeviceCate>) -> Unit, errorFunc:()->Unit) : AppConfig? {
        val settings: SharedPreferences = activity.getSharedPreferences(activity.getString(R.string.config_filename), Context.MODE_PRIVATE)

        var appConfig: AppConfig? = AppConfig()
        // With no stored timestamp, lastTs is 0. The elapsed time is then the full epoch offset, so the
        // API path is taken unless the timeout is larger.
        val lastTs = settings.getLong(activity.getString(R.string.last_ts), 0)
        // Refresh from the API once the cached config is older than the timeout, otherwise use the DB copy
        if ((System.currentTimeMillis() - lastTs) > Constants.defaultDBTimeout) {
            loadConfigFromAPI(lifecycleOwner, { loadedConfig, deviceCateList ->
                val editor: SharedPreferences.Editor = settings.edit()
                // The timestamp is written only after a successful API load, so a failed fetch
                // leaves the old age in place and the next call tries the API again.
                editor.putLong(activity.getString(R.string.last_ts), System.currentTimeMillis())
                editor.apply()
                function(loadedConfig, deviceCateList)
            }, {
                // On a network error, function is not called and the user is shown a network
                // dialog instead.
                NetIOUtil.get().showNetworkDialog(activity)

            })
        } else {
            runOnUiThread {
                // Example: with a timestamp saved 10 minutes earlier, the elapsed time is 600000
                // ms, so this stored-copy branch is used only when defaultDBTimeout is at least
                // that.
                val config = DbHelper.getConfig()
                appConfig = config
                // A missing stored config falls back to the API even though the timestamp is still
                // fresh.
                if (config == null) {
                    loadConfigFromAPI(lifecycleOwner, {loadedConfig,deviceCateList->
                        val editor: SharedPreferences.Editor = settings.edit()
                        editor.putLong(activity.getString(R.string.last_ts), System.currentTimeMillis())
                        editor.apply()
                        function(loadedConfig, deviceCateList)
                    }, {
                        NetIOUtil.get().showNetworkDialog(activity)

                    })
                } else {
                    // The categories come from the same store as the config, so both reflect the
                    // last successful API load.
                    val deviceCateList: MutableList<DeviceCate> = DbHelper.getDeviceCateList()
                    initConstants(config, deviceCateList)
                    function(config, deviceCateList)
                }
            }
        }
        return appConfig
    }
}
