/*
 * Room entity for app settings: a resource prefix, a version number, four page addresses and five
 * integer flags, each with a default value.
 */
package cn.vallanor.smart.remote.db.bean

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
class AppConfig : Serializable{
    @PrimaryKey(autoGenerate = true)
    var id:Int? =  null    //自增id
    var res_prefix = "https://apk.resources.example"
    var version = 1
    var product_url = ""
    var help_url = ""
    var privacy_url = ""
    var term_url = ""
    var force_api:Int = 0
    var force_bt:Int = 0
    var force_update:Int = 0
    var show_ad = 0
}
