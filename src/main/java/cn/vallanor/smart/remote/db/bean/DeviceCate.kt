/*
 * Room entity for a device category: a name, service, write and notify UUIDs, and a key string;
 * DeviceCateDao finds rows by name or by service UUID.
 */
package cn.vallanor.smart.remote.db.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class DeviceCate {
    @PrimaryKey(autoGenerate = true)
    var id:Int? =  null    //自增id
    @ColumnInfo
    var name = ""
    @ColumnInfo
    var service_uuid = ""
    @ColumnInfo
    var write_uuid = ""
    @ColumnInfo
    var notify_uuid = ""
    @ColumnInfo
    var service_category = 0
    @ColumnInfo
    var by = 0
    @ColumnInfo(name = "keystr")
    var keys = ""
}
