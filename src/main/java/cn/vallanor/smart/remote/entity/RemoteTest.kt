/*
 * Holds one pulse record parsed by Gson from JSON whose snake_case keys match the property names
 * exactly.
 */
package cn.vallanor.smart.remote.entity

import com.google.gson.annotations.SerializedName

/**
 * Pulse, repeat and frequency stay strings, so callers do any parsing; the ag_ fields repeat the
 * key_id and pulse types.
 */
data class RemoteTest (
    @SerializedName("key_id")
    val key_id:Int,
    @SerializedName("pulse")
    val pulse:String,
    @SerializedName("ag_key_id")
    val ag_key_id:Int,
    @SerializedName("ag_pulse")
    val ag_pulse:String,
    @SerializedName("pulse_compressed")
    val pulse_compressed:String,
    @SerializedName("id")
    val id:Int,
    @SerializedName("repeat")
    val repeat:String,
    @SerializedName("remote_id")
    val remote_id:Int,
    @SerializedName("frequency")
    val frequency:String
)
