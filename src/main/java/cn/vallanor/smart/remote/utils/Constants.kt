/*
 * Holds app-wide configuration in one singleton object: integer flags turned into booleans, the
 * resource host, version, page URLs, the allowed device categories and the remote type list.
 * Values come in through init, which reads them from DbHelper inside the block given to
 * runOnNonUiThread, or through initConstants, which takes an AppConfig and category list the
 * caller already loaded. Both paths send each value through the set methods, and later readers use
 * the get methods or the property forms near the end. A small Long store in SharedPreferences, a
 * permission check and an infrared check sit beside the configuration.
 */
package cn.vallanor.smart.remote.utils

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.hardware.ConsumerIrManager
import android.util.Log
import androidx.core.content.ContextCompat
import cn.vallanor.smart.remote.db.DbHelper
import cn.vallanor.smart.remote.db.bean.AppConfig
import cn.vallanor.smart.remote.db.bean.BTDevice
import cn.vallanor.smart.remote.db.bean.DeviceCate
import cn.vallanor.smart.remote.db.bean.DeviceType
import com.pritevio.smart.remote.R
import java.util.Locale

object Constants {
    private var instance: Constants? = null
    /**
     * Opened on first use by setSetting or getSetting from the config_filename string resource,
     * then reused by both.
     */
    private var sharedPreferences: SharedPreferences? = null
    private var _product_url: String = ""
    private var _help_url: String = ""
    private var _privacy_url: String = ""
    private var _term_url: String = ""
    /**
     * Stays null until setStaticHost runs, and getStaticHost throws while it is null.
     */
    private var _res_prefix: String? = null
    /**
     * Only assigned here, so it stays true and getDefaultDBTimeout gives the one-hour value.
     */
    private var _is_debug: Boolean = true
    private var _force_api: Boolean = false
    private var _force_bt:Boolean=false
    private var _is_ad: Boolean = false
    private var _is_update: Boolean = false
    private var _version: Int = 0
    private var _valid_service_uuid: List<DeviceCate> = arrayListOf()
    /**
     * Null until a list is assigned; getDeviceTypeNameById reloads it on every call.
     */
    private var _valid_types: List<DeviceType>? = null
    private var TAG: String = "Constants"
    private var _current_device :BTDevice ?=null
    /**
     * All three reads and every assignment happen inside the runOnNonUiThread block, so the fields
     * are filled only when that block runs, not necessarily by the time init returns.
     */
    fun init() {
        runOnNonUiThread {
            val appConfig = DbHelper.getConfig()
            val cate_list = DbHelper.getDeviceCateList()
            val device_type_list = DbHelper.getRemoteTypeList()
            // With no stored config, the flags, URLs and both lists keep whatever they held
            // before, which on first run are the defaults above.
            if (appConfig != null) {
                setForceAPI(appConfig.force_api)
                setForceAPI(appConfig.force_api)
                setForceBT(appConfig.force_bt)
                setStaticHost(appConfig.res_prefix)

                setIsAd(appConfig.show_ad)
                setVersion(appConfig.version)
                setIsUpdate(appConfig.force_update)

                setProductUrl(appConfig.product_url);
                setTermUrl(appConfig.term_url);
                setHelpUrl(appConfig.help_url);
                setPrivacyUrl(appConfig.privacy_url);

                setValidUUID(cate_list)
                setValidDeviceType(device_type_list)
            }
            // Outside the if, so the default device is loaded even when no config exists.
            _current_device = DbHelper.getDefaultDevice()

        }
    }
    /**
     * Unlike init, this sets every config value on the caller's thread, but the type list comes
     * from initRemoteTypeList rather than from a parameter.
     */
    fun initConstants(appConfig: AppConfig, valid_service_uuid: List<DeviceCate>) {
        DbHelper.getRemoteTypeList()
        setForceAPI(appConfig.force_api)
        setForceAPI(appConfig.force_api)
        setForceBT(appConfig.force_bt)
        setStaticHost(appConfig.res_prefix)

        setIsAd(appConfig.show_ad)
        setVersion(appConfig.version)
        setIsUpdate(appConfig.force_update)

        setProductUrl(appConfig.product_url);
        setTermUrl(appConfig.term_url);
        setHelpUrl(appConfig.help_url);
        setPrivacyUrl(appConfig.privacy_url);

        setValidUUID(valid_service_uuid)
        // This is the only value here filled inside the runOnNonUiThread block.
        initRemoteTypeList()

        _current_device = DbHelper.getDefaultDevice()
    }

     fun initRemoteTypeList() {
         runOnNonUiThread {
             _valid_types = DbHelper.getRemoteTypeList()
         }
    }

    fun setValidDeviceType(deviceTypeList: List<DeviceType>) {
        _valid_types = deviceTypeList
    }

    /* 根据设备类型获取设备类型名称 */
    fun getDeviceTypeNameById(typeId: Int): String {
        // Each call replaces the cached list with a fresh read, so lookups follow the current
        // database contents.
        _valid_types = DbHelper.getRemoteTypeList()
        // If the reload gives null, the safe-call chain skips and the method falls through to the
        // empty string. Otherwise the first match wins, so with duplicate ids only the first name
        // is returned. Example: ids 1 and 3 with typeId 2 filter to an empty list and return "".
        _valid_types?.filter {
            it.device_type_id == typeId
        }?.let {
            if (it.isEmpty())
                return ""
            else
                return it[0].name
        }
        return ""
    }

    /**
     * While no host is set, this shows the network error toast and then throws a plain Exception,
     * so every caller, including readers of staticHost, must catch it.
     */
    @Throws(java.lang.Exception::class)
    fun getStaticHost(): String {
        val host = _res_prefix

        if (host == null) {
            ToastUtil.show(R.string.network_error_msg)
            throw Exception()
        } else {
            return host;
        }
    }

    fun ForceBLE(): Boolean {
        return _force_bt
    }

    fun setStaticHost(host: String) {
        _res_prefix = host;
    }

    /**
     * Only exactly 1 turns the flag on; 0, 2 or -1 all give false. The other integer setters
     * follow the same rule.
     */
    fun setForceAPI(force_api: Int) {
        _force_api = (force_api == 1)
    }

    fun setForceBT(force_bt: Int) {
        _force_bt = force_bt == 1
    }

    fun setIsAd(is_ad: Int) {
        _is_ad = (is_ad == 1)
    }

    fun setProductUrl(productUrl: String) {
        _product_url = productUrl;
    }

    fun setTermUrl(term_url: String) {
        _term_url = term_url;
    }

    fun setHelpUrl(help_url: String) {
        _help_url = help_url;
    }

    fun setPrivacyUrl(privacy_url: String) {
        _privacy_url = privacy_url;
    }

    /**
     * Any non-empty language code not starting with "zh" gets the English page; "zh" codes and an
     * empty code get the Chinese page. Example: en_US gives English, zh_TW gives Chinese. The
     * address is a fixed string here, while the productUrl property returns the stored value.
     */
    fun getProductUrl(context: Context): String {
        val locale: Locale = context.resources.configuration.locale
        val language = locale.language
        if (language != "") {
            if (!language.startsWith("zh")) {
                Log.e(TAG, "获取英文名")
                return "https://www.vendor.example/products_en.html";
            }
        }
        Log.e(TAG, "获取中文名")
        return "https://www.vendor.example/products.html";
    }

    /**
     * Uses the same language rule as getProductUrl.
     */
    fun getTermUrl(context: Context): String {
        val locale: Locale = context.resources.configuration.locale
        val language = locale.language
        if (language != "") {
            if (!language.startsWith("zh")) {
                Log.e(TAG, "获取英文名")
                return "https://www.vendor.example/term_en.html";
            }
        }
        Log.e(TAG, "获取中文名")
        return "https://www.vendor.example/term.html";
    }

    /**
     * Uses the same language rule as getProductUrl.
     */
    fun getHelpUrl(context: Context): String {
        val locale: Locale = context.resources.configuration.locale
        val language = locale.language
        if (language != "") {
            if (!language.startsWith("zh")) {
                Log.e(TAG, "获取英文名")
                return "https://www.vendor.example/help_en.html";
            }
        }
        Log.e(TAG, "获取中文名")
        return "https://www.vendor.example/help.html";
    }

    /**
     * Uses the same language rule as getProductUrl.
     */
    fun getPrivacyUrl(context: Context): String {
        val locale: Locale = context.resources.configuration.locale
        val language = locale.language
        if (language != "") {
            if (!language.startsWith("zh")) {
                Log.e(TAG, "获取英文名")
                return "https://www.vendor.example/privacy_en.html";
            }
        }
        Log.e(TAG, "获取中文名")
        return "https://www.vendor.example/privacy.html";
    }

    fun setIsUpdate(is_update: Int) {
        _is_update = (is_update == 1)
    }

    fun setVersion(version: Int) {
        _version = version
    }

    fun getIsAd(): Boolean {
        return _is_ad;
    }

    fun getAPIHost(): String {
        // A JVM system property with this key overrides the built-in default host.
        return System.getProperty("remote.api.host", "https://api.vendor.example/v2/")
    }

    fun getAPIVersion(): String {
        return "100"
    }

    fun getVersion(): Int {
        return _version;
    }

    fun getIsUpdate(): Boolean {
        return (_is_update);
    }

    /**
     * The result is in milliseconds: 60*60*1000 = 3,600,000 (one hour) in debug, or 86,400,000
     * (one day) otherwise.
     */
    fun getDefaultDBTimeout(): Int {
        if (_is_debug)
            return 60 * 60 * 1000
        else
            return 24 * 60 * 60 * 1000
    }

    fun isDebug(): Boolean {
        return _is_debug;
    }

    fun setValidUUID(valid_service_uuid: List<DeviceCate>) {
        _valid_service_uuid =  valid_service_uuid;
    }

    fun getValidUUID(): List<DeviceCate> {
        // Logs every category on each read, including each read through the validUUID property.
        _valid_service_uuid.forEach { Log.e(TAG, "UUID列表：" + it.id + ", " + it.name) }
        return _valid_service_uuid
    }

    fun setSetting(context: Context, key: String, value: Long) {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(
                context.getString(R.string.config_filename),
                Context.MODE_PRIVATE
            )
        }
        // apply writes asynchronously, so getSetting on the same preferences object sees the new
        // value at once.
        val editor = sharedPreferences!!.edit()
        editor.putLong(key, value)
        editor.apply()
    }

    fun getSetting(context: Context, key: String): Long {
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(
                context.getString(R.string.config_filename),
                Context.MODE_PRIVATE
            )
        }
        // A missing key reads as 1, not 0.
        return sharedPreferences!!.getLong(key, 1L)
    }

    /**
     * Matches the result of a permission request back to its request.
     */
    const val REQUEST_CODE_LOCATION_AND_CONTACTS_PERMISSION = 125

    // Property forms of the accessors above, as callers use them; JvmName keeps their JVM names apart.
    val APIHost: String
        @JvmName("apiHostGet") get() = getAPIHost()

    val defaultDBTimeout: Int
        @JvmName("defaultDBTimeoutGet") get() = getDefaultDBTimeout()

    var forceAPI: Int
        get() = if (_force_api) 1 else 0
        @JvmName("forceAPISet") set(value) = setForceAPI(value)

    var forceBT: Int
        get() = if (_force_bt) 1 else 0
        @JvmName("forceBTSet") set(value) = setForceBT(value)

    var staticHost: String
        /**
         * Throws like getStaticHost while no host is set.
         */
        @JvmName("staticHostGet") get() = getStaticHost()
        @JvmName("staticHostSet") set(value) = setStaticHost(value)

    var isAd: Int
        get() = if (_is_ad) 1 else 0
        set(value) = setIsAd(value)

    var version: Int
        @JvmName("versionGet") get() = getVersion()
        @JvmName("versionSet") set(value) = setVersion(value)

    var isUpdate: Int
        get() = if (_is_update) 1 else 0
        set(value) = setIsUpdate(value)

    var productUrl: String
        get() = _product_url
        @JvmName("productUrlSet") set(value) = setProductUrl(value)

    var privacyUrl: String
        get() = _privacy_url
        @JvmName("privacyUrlSet") set(value) = setPrivacyUrl(value)

    var helpUrl: String
        get() = _help_url
        @JvmName("helpUrlSet") set(value) = setHelpUrl(value)

    var termUrl: String
        get() = _term_url
        @JvmName("termUrlSet") set(value) = setTermUrl(value)

    var validUUID: List<DeviceCate>
        @JvmName("validUUIDGet") get() = getValidUUID()
        @JvmName("validUUIDSet") set(value) = setValidUUID(value)

    /**
     * True only when the permission is currently granted.
     */
    fun hasPermission(context: Context, permission: String): Boolean {

        return ContextCompat.checkSelfPermission(
            context,
            permission
        ) ==
                PackageManager.PERMISSION_GRANTED
    }

    /* 检查是否支持机载红外 */
    fun checkIrSupported(activity: Activity): Boolean {
        // Returns false when the system gives no infrared service.
        val mIrManager = activity.getSystemService(Context.CONSUMER_IR_SERVICE)
            ?: return false
        // Even with the service present, the device must report an emitter for this check to
        // return true.
        val hasIrEmitter = (mIrManager as ConsumerIrManager).hasIrEmitter()
        if (!hasIrEmitter) {
            return false
        }
        Log.e(TAG, "支持机载红外")
        return true
    }
}
