package cn.vallanor.smart.remote.entity

import com.google.gson.annotations.SerializedName

/**
 * JSON key "mid" fills the Int name, and "frequency" fills initial.
 */
data class RemoteMeta(
    //类别
    @SerializedName("tid")
    val tid: Int,
    //英文名
    @SerializedName("name")
    val en_name: String,
    @SerializedName("id")
    val id: Int,
    //名字
    @SerializedName("mid")
    val name: Int,
    @SerializedName("frequency")
    val initial:String,
)
