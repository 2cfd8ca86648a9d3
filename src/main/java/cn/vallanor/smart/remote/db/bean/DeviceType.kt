/*
 * Room entity for a device type; DeviceTypeDao finds and deletes rows by device_type_id, not by
 * id.
 */
package cn.vallanor.smart.remote.db.bean

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
class DeviceType: Serializable {
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null
    var device_type_id: Int = 0
    var name: String = "0"
    var avatar: String = ""
}
