/*
 * Gson-mapped single key of a remote, with pulse and repeat strings, their ag_ variants and a
 * nested meta. toBean turns it into RemoteKeyInfo.
 */
package cn.vallanor.smart.remote.entity

import cn.vallanor.smart.remote.bean.RemoteKeyInfo
import com.google.gson.annotations.SerializedName

data class RemoteKey(
    @SerializedName("id")
    val id: Int,//remote key id
    @SerializedName("key_id")//key value id
    val key_id: Int,
    @SerializedName("ag_key_id")
    val ag_key_id: Int,
    @SerializedName("pulse")
    val pulse: String,
    @SerializedName("repeat")
    val repeat: String,
    @SerializedName("remote_id")
    val remote_id: Int,
    @SerializedName("meta")
    val meta: RemoteKeyMeta,
    @SerializedName("ag_pulse")
    val ag_pulse: String,
    @SerializedName("ag_pulse_repeat")
    val ag_pulse_repeat: String
) {
    /**
     * Copies every field across by name, but converts meta through RemoteKeyMeta.toBean, so the
     * bean holds a RemoteKeyMetaInfo and not the raw entity.
     */
    fun toBean(): RemoteKeyInfo {
        return RemoteKeyInfo(
            key_id = key_id,
            pulse = pulse,
            repeat = repeat,
            remote_id = remote_id,
            meta = meta.toBean(),
            id = id,
            ag_pulse_repeat = ag_pulse_repeat,
            ag_pulse = ag_pulse,
            ag_key_id = ag_key_id,
        )
    }
}
