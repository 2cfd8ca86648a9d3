package cn.vallanor.smart.remote.db.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
class BTDevice: Serializable {
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
    var name: String = ""
    var mac: String = ""
    var defaultDevice = 0 // 0: not default device
    var ir_device = 0
    var category = 0
    @ColumnInfo
    var uuid_service = ""
    @ColumnInfo
    var uuid_write = ""
    @ColumnInfo
    var uuid_notify = ""
    /**
     * Stored in column keystr, so raw SQL must use keystr, not keys.
     */
    @ColumnInfo(name= "keystr")
    var keys = ""
}
