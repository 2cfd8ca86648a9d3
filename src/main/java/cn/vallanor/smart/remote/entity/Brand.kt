/*
 * Gson-mapped brand record; each field reads the JSON key with the same name.
 */
package cn.vallanor.smart.remote.entity

import com.google.gson.annotations.SerializedName

data class Brand(
    @SerializedName("tid")
    val tid: Int,
    @SerializedName("en_name")
    val en_name: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("initial")
    val initial: String,
    @SerializedName("idx")
    val idx: Int
)
