/*
 * Room entity for one saved device: a name, a MAC, service, write and notify UUID strings, a key
 * string and integer markers that BTDeviceDao sorts and filters on.
 */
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
    /**
     * BTDeviceDao sets this to 1 for the default device and sorts by it descending, so the default
     * device comes first in getBTList.
     */
    var defaultDevice = 0 // 0: not default device
    /**
     * A value of 1 marks the row that getIR returns and keeps it from deleteDevice, which removes
     * only rows where this is 0.
     */
    var ir_device = 0
    var category = 0
    @ColumnInfo
    var uuid_service = ""
    @ColumnInfo
    var uuid_write = ""
    @ColumnInfo
    var uuid_notify = ""
    /**
     * The column is stored as keystr, not as keys.
     */
    @ColumnInfo(name= "keystr")
    var keys = ""

    // Java-style accessors, as the device screens call them; JvmName keeps them apart from the property accessors.
    @JvmName("uuidWriteSet") fun setUuid_write(value: String) { uuid_write = value }
    @JvmName("uuidNotifySet") fun setUuid_notify(value: String) { uuid_notify = value }
    @JvmName("uuidServiceSet") fun setUuid_service(value: String) { uuid_service = value }
    @JvmName("nameSet") fun setName(value: String) { name = value }
    @JvmName("defaultDeviceSet") fun setDefaultDevice(value: Int) { defaultDevice = value }
    @JvmName("irDeviceSet") fun setIr_device(value: Int) { ir_device = value }
    @JvmName("categorySet") fun setCategory(value: Int) { category = value }
    @JvmName("keysSet") fun setKeys(value: String) { keys = value }
    @JvmName("categoryGet") fun getCategory(): Int = category
}
