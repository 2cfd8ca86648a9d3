/*
 * Holds one device category's type, three UUID strings, keys text and name as a Serializable
 * value.
 */
package cn.vallanor.smart.remote.bean

import java.io.Serializable

data class DeviceCate(
    val type: Int,
    val service_uuid: String,
    val write_uuid: String,
    val notify_uuid: String,
    var keys: String,
    var by: Int,
    var name: String) : Serializable
{

}
