/*
 * Room entity for one brand; BrandDao matches brand_id together with type_id and sorts by initial,
 * pinyin, then ename.
 */
package cn.vallanor.smart.remote.db.bean

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity
class Brand : Serializable{
    @PrimaryKey(autoGenerate = true)
    var id:Int? =  null    //自增id
    var brand_id = 0
    var type_id = 0
    var initial = ""
    var cname = ""
    var ename = ""
    var pinyin = ""
    var idx =  0
}
