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

    /**
     * Context must also be a LifecycleOwner, or the cast below throws. success gets the fetched
     * list before the background DB write finishes.
     */
    fun getDeviceDataFromAPI(context: Context, success: (ArrayList<APIDeviceInfo>) -> Unit, failed: () -> Unit) {

        val device_data = ArrayList<APIDeviceInfo>()
        RemoteAPIModelFactory(ApiHelper(RetrofitBuilder.apiService)).create(RemoteAPIViewModel::class.java).types.observe(context as LifecycleOwner, Observer {
            if (it != null) {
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
                                    device_data.add(APIDeviceInfo(item.avatar, item.name, item.id))
                                }
                                // Persist the fetched types off the UI thread: insert new ones, update known ones
                                runOnNonUiThread {
                                    // DB failures here are swallowed; success has already been
                                    // reported.
                                    try {
                                        for (item in dbs) {
                                            var r = DbHelper.getRemoteType(item.device_type_id)
                                            if (r == null) {
                                                DbHelper.insertRemoteType(item)
                                            } else {
                                                r.avatar = item.avatar
                                                r.name = item.name
                                                DbHelper.updateRemoteType(r)
                                            }
                                        }
                                    } catch (e: Exception) {

                                    }
                                }


                                success(device_data)
                                // Ends handling of this emission once success has run.
                                return@Observer
                            } catch (ex1: Exception) {
                                Log.e(TAG, ex1.toString())
                                ex1.printStackTrace()
                                Log.e(TAG, Unit.toString())
                                failed()
                                return@Observer
                            }
                            failed()
                        }
                    }
                    Status.ERROR -> {
                        failed()
                    }
                    // LOADING is ignored. A SUCCESS with null data also calls neither callback.
                    Status.LOADING -> {
                    }
                }
            }
        })
    }

    /**
     * Copies the config into Constants. initRemoteTypeList runs last, after every field above has
     * been assigned from this config.
     */
    private fun initConstants(it: AppConfig, deviceCateList: MutableList<DeviceCate>) {
        Log.e(TAG, "initContants.:" + deviceCateList.size)

        Constants.forceAPI = it.force_api
        Constants.forceBT = it.force_bt
        Constants.staticHost = it.res_prefix
        Constants.isAd = it.show_ad
        Constants.version = it.version
        Constants.isUpdate = it.force_update
        Constants.productUrl = it.product_url
        Constants.privacyUrl = it.privacy_url
        Constants.helpUrl = it.help_url
        Constants.termUrl = it.term_url
        Constants.validUUID = deviceCateList
        Constants.initRemoteTypeList()
    }

    /**
     * Maps the response into an AppConfig and a DeviceCate list, schedules the DB replacement,
     * then hands both to function without waiting for the write.
     */
    private fun _loadConfigFromAPI(lifecycleOwner: LifecycleOwner, function: (AppConfig, deviceCateList:MutableList<DeviceCate>) -> Unit, errorFunc:()->Unit) {
        val appu = AppConfig()
        RemoteAPIModelFactory(ApiHelper(RetrofitBuilder.apiService)).create(RemoteAPIViewModel::class.java).config.observe(lifecycleOwner, Observer {
            if (it != null) {
                when (it.status) {
                    Status.SUCCESS -> {
                        if (it.data != null) {
                            appu.help_url = it.data.help_url
                            appu.privacy_url = it.data.privacy_url
                            appu.term_url = it.data.term_url
                            appu.product_url = it.data.product_url
                            appu.force_bt = it.data.force_bt
                            appu.force_api = it.data.force_api
                            appu.force_update = it.data.is_update
                            appu.res_prefix = it.data.res_prefix
                            appu.version = it.data.version
                            appu.show_ad = it.data.is_ad
                            val dbs = ArrayList<DeviceCate>()
                            // If one item throws, the categories built so far are kept and the
                            // write still goes ahead with that partial list.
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
                                // Old rows are cleared before inserting, so stored config and
                                // categories come only from this response.
                                DbHelper.dropConfig()
                                DbHelper.truncateDeviceCate()
                                DbHelper.insertConfig(appu)
                                Log.e(TAG, "写入DB的数量: ${dbs.size}")
                                DbHelper.insertDeviceCateBatch(dbs)
                            }
                            // The DB may not hold the new rows yet when function runs.
                            Constants.init()
                            function(appu, dbs)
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
     * On the API path this returns the blank AppConfig created here, so loaded data must be taken
     * from function.
     */
    fun loadConfig(activity: Activity,lifecycleOwner: LifecycleOwner, function: (AppConfig, deviceCateList: MutableList<DeviceCate>) -> Unit, errorFunc:()->Unit) : AppConfig? {
        // Mode 0 is Context.MODE_PRIVATE.
        val settings: SharedPreferences = activity.getSharedPreferences(activity.getString(R.string.config_filename), 0)

        var appu: AppConfig? = AppConfig()
        // With no stored timestamp, l is 0. The elapsed time is then the full epoch offset, so the
        // API path is taken unless the timeout is larger.
        val l = settings.getLong(activity.getString(R.string.last_ts), 0)
        // Refresh from the API once the cached config is older than the timeout, otherwise use the DB copy
        if ((System.currentTimeMillis() - l) > Constants.defaultDBTimeout) {
            _loadConfigFromAPI(lifecycleOwner, { it1, it2 ->
                val editor: SharedPreferences.Editor = settings.edit()
                // The timestamp is saved only after a successful load, so a failed fetch is
                // retried on the next call.
                editor.putLong(activity.getString(R.string.last_ts), System.currentTimeMillis())
                editor.apply()
                function(it1, it2)
            }, {
                val netIOUtil = NetIOUtil.get()!!
                // On error, neither function nor the timestamp update runs. Only the dialog is
                // shown.
                netIOUtil.showNetworkDialog(activity)

            })
        } else {
            runOnUiThread {
                val config = DbHelper.getConfig()
                appu = config
                // An empty DB falls back to the API even when the timestamp is still fresh.
                if (config == null) {
                    _loadConfigFromAPI(lifecycleOwner, {it1,it2->
                        val editor: SharedPreferences.Editor = settings.edit()
                        editor.putLong(activity.getString(R.string.last_ts), System.currentTimeMillis())
                        editor.apply()
                        function(it1, it2)
                    }, {
                        val netIOUtil = NetIOUtil.get()!!
                        netIOUtil.showNetworkDialog(activity)

                    })
                } else {
                    val deviceCateList: MutableList<DeviceCate> = DbHelper.getDeviceCateList()
                    // Only the cached path fills Constants through initConstants.
                    initConstants(config, deviceCateList)
                    function(config, deviceCateList)
                }
            }
        }
        return appu
    }
}
