/*
 * Room DAO for device categories; a row is matched by its service UUID or by its name.
 */
package cn.vallanor.smart.remote.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import cn.vallanor.smart.remote.db.bean.DeviceCate

@Dao
interface DeviceCateDao {
    @Insert
    fun insertCate(deviceCate: DeviceCate)

    // reset the auto-increment id
    @Query("update sqlite_sequence set seq = 0 where name = 'DeviceCate'")
    fun resetDeviceCate():Int

    /**
     * Alphabetical by name.
     */
    @Query("SELECT * FROM DeviceCate order by name asc")
    fun getCateList(): List<DeviceCate>?

    @Update
    fun updateDeviceCate(deviceCate: DeviceCate)

    /**
     * Unlike getCateByName, this query has no limit; if several rows share the UUID, Room returns
     * the first one it reads.
     */
    @Query("SELECT * FROM DeviceCate where service_uuid = :uuid")
    fun getCateByUUID(uuid: String): DeviceCate?

    @Query("SELECT * FROM DeviceCate where name = :name limit 1")
    fun getCateByName(name: String): DeviceCate?

    @Query("delete FROM  DeviceCate")
    fun deleteAllCates():Int
}
