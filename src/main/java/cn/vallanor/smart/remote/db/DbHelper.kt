/*
 * Single access point for the app's Room database: the object opens one database on first access,
 * and each method forwards to a DAO for remotes, app config, device types, brands, Bluetooth
 * devices or device categories. Callers run queries synchronously, because main-thread queries are
 * allowed. Several writes chain two DAO calls, such as clearing every default flag before
 * inserting, updating or marking a Bluetooth device, or deleting rows and then calling a reset
 * method.
 */
package cn.vallanor.smart.remote.db

import android.util.Log
import androidx.room.Room
import androidx.room.RoomDatabase
import cn.vallanor.smart.remote.app.RemoteApp
import cn.vallanor.smart.remote.db.bean.AppConfig
import cn.vallanor.smart.remote.db.bean.BTDevice
import cn.vallanor.smart.remote.db.bean.Brand
import cn.vallanor.smart.remote.db.bean.DeviceCate
import cn.vallanor.smart.remote.db.bean.DeviceType
import cn.vallanor.smart.remote.db.bean.Remote
import kotlin.math.abs

object DbHelper {

    /**
     * Built once when DbHelper is first touched, so RemoteApp.context must already be set by then.
     * Write-ahead logging lets reads proceed during writes. A schema version change without a
     * migration wipes all tables instead of failing.
     */
    private val mDb = Room.databaseBuilder(
        RemoteApp.context,
        RemoteDatabase::class.java,
        "remote_database"
    )
        .setJournalMode(RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING)
        .allowMainThreadQueries()
        .fallbackToDestructiveMigration()
        .build()

    fun getAllRemote(): List<Remote> = mDb.getRemoteDao().getAllRemotes()

    fun insert(remote: Remote) = mDb.getRemoteDao().insertRemote(remote = remote)
    fun update(remote: Remote) = mDb.getRemoteDao().updateRemote(remote = remote)
    fun delete(remote: Remote) = mDb.getRemoteDao().deleteRemote(remote = remote)
    /**
     * Toggles the pin flag: pinTop 0 gives abs(-1) = 1, and pinTop 1 gives 0. The remote must
     * already have an id, or the !! throws.
     */
    fun pinDevice(remote: Remote) =
        mDb.getRemoteDao().pinRemote(remote.id!!.toInt(), abs(remote.pinTop - 1))

    fun getConfig(): AppConfig = mDb.getAppConfigDao().getConfig()

    fun insertConfig(appConfig: AppConfig) = mDb.getAppConfigDao().insertConfig(appConfig)

    fun updateConfig(appConfig: AppConfig) = mDb.getAppConfigDao().updateConfig(appConfig)

    /**
     * The delete and reset calls run one after the other outside a transaction, unlike
     * truncateDeviceCate.
     */
    fun dropConfig() {
        mDb.apply {
            getAppConfigDao().deleteConfig()
            getAppConfigDao().resetConfig()
        }
    }

    fun insertRemoteType(deviceType: DeviceType) = mDb.getDeviceTypeDao().insertType(deviceType)

    fun updateRemoteType(deviceType: DeviceType) = mDb.getDeviceTypeDao().updateType(deviceType)

    /**
     * Only the type's id is passed, so its other fields play no part in the delete.
     */
    fun deleteRemoteType(deviceType: DeviceType) =
        mDb.getDeviceTypeDao().deleteType(deviceType.device_type_id)

    fun getRemoteType(deviceTypeId: Int): DeviceType? =
        mDb.getDeviceTypeDao().getType(deviceTypeId)

    /**
     * orEmpty turns a null DAO result into an empty list, so callers never receive null.
     */
    fun getRemoteTypeList(): List<DeviceType> = mDb.getDeviceTypeDao().getTypeList().orEmpty()

    fun truncateRemoteTypeList() {
        mDb.apply {
            getDeviceTypeDao().deleteAllTypes()
            getDeviceTypeDao().resetType()
        }
    }


    fun insertBrand(brand: Brand) = mDb.getBrandDao().insertBrand(brand)

    fun updateBrand(brand: Brand) = mDb.getBrandDao().updateBrand(brand)

    fun deleteBrand(brand: Brand) = mDb.getBrandDao().deleteBrand(brand.brand_id)

    fun getBrand(brand_id: Int, type_id: Int): Brand? =
        mDb.getBrandDao().getBrand(brand_id, type_id)

    fun getBrandList(type_id: Int): List<Brand> = mDb.getBrandDao().getBrandList(type_id).orEmpty()

    /**
     * Removes only the brands of the given type and calls no reset method, unlike the other
     * truncate helpers.
     */
    fun truncateBrandList(type_id: Int) = mDb.getBrandDao().deleteBrandByType(type_id)

    fun getBrandRowCount(): Int = mDb.getBrandDao().getRowCount()


    fun getBTDeviceList(): List<BTDevice> = mDb.getBTDeviceDao().getBTList().orEmpty()

    fun getBTByMac(mac: String): BTDevice? = mDb.getBTDeviceDao().getBTbyMac(mac)

    fun getBTById(id: Int): BTDevice? = mDb.getBTDeviceDao().getBT(id)

    fun getDefaultDevice() = mDb.getBTDeviceDao().getDefaultDevice()

    /**
     * resetAllDefault runs first, so afterwards only this device can carry the default mark. If
     * its id is null, only the reset happens and no device ends up as default.
     */
    fun setDefaultDevice(btDevice: BTDevice) {
        mDb.getBTDeviceDao().resetAllDefault()
        btDevice.id?.let { mDb.getBTDeviceDao().setDefaultDevice(it) }
    }

    /**
     * All default flags are cleared before the update, so the updated row's own field decides
     * whether it stays default.
     */
    fun updateBT(btDevice: BTDevice) {
        mDb.getBTDeviceDao().resetAllDefault()
        mDb.getBTDeviceDao().updateBT(btDevice)
    }

    fun deleteBTDevice(btDevice: BTDevice) {
        btDevice.id?.let { mDb.getBTDeviceDao().deleteDevice(it) }
    }

    fun getIr(): BTDevice? = mDb.getBTDeviceDao().getIR()

    fun getBTDeviceCount(): Int = mDb.getBTDeviceDao().getDeviceCount()

    /**
     * Same order as updateBT: clear defaults, then insert. The two calls are not wrapped in a
     * transaction.
     */
    fun createBT(btDevice: BTDevice) {
        mDb.apply {
            getBTDeviceDao().resetAllDefault()
            getBTDeviceDao().insertDevice(btDevice)
        }
    }

    // 清空DeviceCate 数据库
    fun truncateDeviceCate() {
        // runInTransaction commits the delete and the reset together, or rolls both back if either
        // throws.
        mDb.runInTransaction {
            mDb.getDeviceCateDao().deleteAllCates()
            mDb.getDeviceCateDao().resetDeviceCate()
            Log.e("DbHelper", "清空DeviceCate事务执行完毕")
        }
    }

    fun insertDeviceCate(deviceCate: DeviceCate) {
        mDb.getDeviceCateDao().insertCate(deviceCate)
    }

    /**
     * Each insert is a separate call with no transaction, so a failure partway leaves the earlier
     * rows stored.
     */
    fun insertDeviceCateBatch(deviceCates: List<DeviceCate>) {
        deviceCates.forEach {
            mDb.getDeviceCateDao().insertCate(it)
        }
    }

    fun getDeviceCateList(): MutableList<DeviceCate> {
        return mDb.getDeviceCateDao().getCateList().orEmpty().toMutableList()
    }

    fun getDeviceCateByName(name: String): DeviceCate? {
        return mDb.getDeviceCateDao().getCateByName(name)
    }

}
