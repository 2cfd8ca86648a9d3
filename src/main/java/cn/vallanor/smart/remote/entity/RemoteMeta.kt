/*
 * Holds one remote entry parsed by Gson, with each property read from the JSON key named in its
 * annotation.
 */
package cn.vallanor.smart.remote.entity

import com.google.gson.annotations.SerializedName

/**
 * Frequency stays a String, so any numeric parsing is left to callers.
 */
data class RemoteMeta(
    //类别
    @SerializedName("tid")
    val tid: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("mid")
    val mid: Int,
    @SerializedName("frequency")
    val frequency:String,
)
