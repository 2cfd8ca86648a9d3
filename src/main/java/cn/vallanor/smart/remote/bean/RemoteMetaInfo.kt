/*
 * Serializable data holder for a remote's name, frequency and numeric ids.
 */
package cn.vallanor.smart.remote.bean

import java.io.Serializable

data class RemoteMetaInfo(
    val name: String,
    val frequency: String,
    val id: Int,
    val tid: Int,
    val mid: Int
) : Serializable
