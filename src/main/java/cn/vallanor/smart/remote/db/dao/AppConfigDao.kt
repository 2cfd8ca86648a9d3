/*
 * Room DAO for the appconfig table; getConfig maps the query result to a single AppConfig.
 */
package cn.vallanor.smart.remote.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import cn.vallanor.smart.remote.db.bean.AppConfig

@Dao
interface AppConfigDao {
    @Insert
    fun insertConfig(config: AppConfig)

    /**
     * Returns the number of rows removed. If resetConfig then sets the sequence to 0, the next
     * insert gets id 1.
     */
    @Query("delete FROM appconfig")
    fun deleteConfig():Int

    @Query("SELECT * FROM appconfig")
    fun getConfig(): AppConfig

    @Update
    fun updateConfig(config: AppConfig)

    // reset the auto-increment id
    @Query("update sqlite_sequence set seq = 0 where name = 'AppConfig'")
    fun resetConfig():Int
}
