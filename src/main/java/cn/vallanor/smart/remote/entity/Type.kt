/*
 * Holds one type entry parsed by Gson, each property read from its same-named JSON key.
 */
package cn.vallanor.smart.remote.entity

import com.google.gson.annotations.SerializedName

/**
 * Properties are var, so entries can be changed after parsing.
 */
data class Type(
    @SerializedName("avatar")
    var avatar:String,
    @SerializedName("name")
    var name:String,
    @SerializedName("id")
    var id:Int,
    @SerializedName("code_name")
    var code_name:String
)
