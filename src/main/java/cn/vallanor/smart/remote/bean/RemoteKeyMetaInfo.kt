/*
 * Serializable data holder pairing a key's name with its display label.
 */
package cn.vallanor.smart.remote.bean

import java.io.Serializable

data class RemoteKeyMetaInfo(
    val display_name: String,
    val name: String
) : Serializable
