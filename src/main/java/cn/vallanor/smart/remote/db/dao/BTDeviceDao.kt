/*
 * Room DAO for saved devices. setDefaultDevice sets its own row to 1 and leaves the other rows as
 * they are, so resetAllDefault is called first to keep a single default.
 */
package cn.vallanor.smart.remote.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import cn.vallanor.smart.remote.db.bean.BTDevice

@Dao
interface BTDeviceDao {
    @Insert
    fun insertDevice(btDevice: BTDevice)

    @Update
    fun updateBT(btDevice: BTDevice)

    /**
     * The default device comes first, then the rest by name; for example, rows (b,1), (a,0), (c,0)
     * come out as b, a, c.
     */
    @Query("SELECT * FROM BTDevice order by defaultDevice desc, name asc")
    fun getBTList(): List<BTDevice>?

    @Query("SELECT * FROM BTDevice  where ir_device = 1 limit 1")
    fun getIR(): BTDevice?

    @Query("SELECT * FROM BTDevice where id = :bt_id")
    fun getBT(bt_id: Int): BTDevice?

    @Query("SELECT count(id) FROM BTDevice")
    fun getDeviceCount():Int

    @Query("SELECT * FROM BTDevice where mac = :mac")
    fun getBTbyMac(mac: String): BTDevice?

    @Query("delete FROM BTDevice where id = :bt_id and ir_device = 0")
    fun deleteDevice(bt_id:Int):Int

    @Query("update BTDevice set defaultDevice = 1 where id = :bt_id")
    fun setDefaultDevice(bt_id: Int):Int

    /**
     * If several rows hold 1, the query does not fix which one limit 1 returns.
     */
    @Query("SELECT * FROM BTDevice where defaultDevice == 1 limit 1")
    fun getDefaultDevice():BTDevice?

    @Query("update BTDevice set defaultDevice = 0")
    fun resetAllDefault():Int
}
