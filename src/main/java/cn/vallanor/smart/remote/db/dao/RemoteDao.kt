/*
 * Room DAO for remotes; the list puts pinned remotes first, and pinRemote sets the pin value of
 * one row by id.
 */
package cn.vallanor.smart.remote.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import cn.vallanor.smart.remote.db.bean.Remote

@Dao
interface RemoteDao {
    //Room框架可以在项目编译时自动生成数据库表的实现类
    @Insert
    fun insertRemote(remote: Remote)

    @Delete
    fun deleteRemote(remote: Remote)


    // 查询所有遥控器
    @Query("SELECT * FROM remote order by pinTop desc, id desc")
    fun getAllRemotes(): List<Remote>

    @Update
    fun updateRemote(remote: Remote)

    /**
     * Returns the number of rows updated, which is 0 when no remote has remoteId; a higher
     * pinValue sorts earlier in getAllRemotes.
     */
    @Query("update remote set pinTop = :pinValue where id = :remoteId")
    fun pinRemote(remoteId: Int,pinValue: Int):Int
}
