/*
 * Gson-mapped internal name and display name of a key; toBean copies both unchanged into
 * RemoteKeyMetaInfo.
 */
package cn.vallanor.smart.remote.entity

import cn.vallanor.smart.remote.bean.RemoteKeyMetaInfo
import com.google.gson.annotations.SerializedName

data class RemoteKeyMeta(
    @SerializedName("name")
    val name: String,
    @SerializedName("display_name")
    val display_name: String
) {
    fun toBean(): RemoteKeyMetaInfo {
        return RemoteKeyMetaInfo(
            display_name = display_name,
            name = name
        )
    }
}
