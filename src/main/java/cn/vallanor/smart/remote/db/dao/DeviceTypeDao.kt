/*
 * Room DAO for device types, which it addresses by device_type_id rather than by the generated id.
 */
package cn.vallanor.smart.remote.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import cn.vallanor.smart.remote.db.bean.DeviceType

@Dao
interface DeviceTypeDao {
    @Insert
    fun insertType(deviceType: DeviceType)

    // reset the auto-increment id
    @Query("update sqlite_sequence set seq = 0 where name = 'DeviceType'")
    fun resetType():Int

    /**
     * Matches on device_type_id, not the primary key; returns null when there is no such type.
     */
    @Query("SELECT * FROM DeviceType where device_type_id = :typeId")
    fun getType(typeId: Int):DeviceType?

    @Query("SELECT * FROM DeviceType order by name asc")
    fun getTypeList(): List<DeviceType>?

    @Update
    fun updateType(deviceType: DeviceType)

    /**
     * Empties the table; ids keep counting from the old sequence until resetType sets it to 0.
     */
    @Query("delete FROM DeviceType")
    fun deleteAllTypes():Int

    /**
     * Returns the number of rows removed, which is 0 when no type has this id.
     */
    @Query("delete FROM DeviceType where device_type_id = :typeId")
    fun deleteType(typeId: Int):Int
}
