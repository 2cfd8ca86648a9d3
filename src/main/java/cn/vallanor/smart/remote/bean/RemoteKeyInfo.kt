/*
 * Holds one key's pulse, repeat and ag_ strings, all read-only; Java serialization also needs
 * RemoteKeyMetaInfo to be Serializable.
 */
package cn.vallanor.smart.remote.bean

import java.io.Serializable

data class RemoteKeyInfo(
    val key_id: Int,
    val meta: RemoteKeyMetaInfo,
    val remote_id: Int,
    val pulse: String,
    val repeat: String,
    val ag_pulse_repeat: String,
    val ag_pulse: String,
    val ag_key_id: Int,
    val id: Int) : Serializable
