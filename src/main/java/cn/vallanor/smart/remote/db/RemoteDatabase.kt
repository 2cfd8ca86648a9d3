/*
 * Room database declaration tying six entity tables to their DAOs. Room generates the
 * implementation, and DbHelper builds the single instance and reaches each table through these
 * abstract getters.
 */
package cn.vallanor.smart.remote.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import cn.vallanor.smart.remote.db.bean.AppConfig
import cn.vallanor.smart.remote.db.bean.BTDevice
import cn.vallanor.smart.remote.db.bean.Brand
import cn.vallanor.smart.remote.db.bean.DeviceCate
import cn.vallanor.smart.remote.db.bean.DeviceType
import cn.vallanor.smart.remote.db.bean.Remote
import cn.vallanor.smart.remote.db.dao.AppConfigDao
import cn.vallanor.smart.remote.db.dao.BTDeviceDao
import cn.vallanor.smart.remote.db.dao.BrandDao
import cn.vallanor.smart.remote.db.dao.DeviceCateDao
import cn.vallanor.smart.remote.db.dao.DeviceTypeDao
import cn.vallanor.smart.remote.db.dao.RemoteDao

/**
 * Schema version 1 with no exported schema. Because DbHelper enables destructive fallback, raising
 * this version without a migration drops every table.
 */
@Database(
    entities = [Remote::class, AppConfig::class, DeviceType::class, DeviceCate::class, Brand::class, BTDevice::class],
    version = 1,
    exportSchema = false
)
/**
 * Registers Converters so ArrayList<String> entity fields are stored as JSON text.
 */
@TypeConverters(Converters::class)
abstract class RemoteDatabase : RoomDatabase() {
    abstract fun getRemoteDao(): RemoteDao
    abstract fun getAppConfigDao(): AppConfigDao
    abstract fun getDeviceTypeDao(): DeviceTypeDao
    abstract fun getDeviceCateDao(): DeviceCateDao
    abstract fun getBrandDao(): BrandDao
    abstract fun getBTDeviceDao(): BTDeviceDao
}
