/*
 * A serializable record pairing image and name strings with a device type id.
 */
package cn.vallanor.smart.remote.bean

import java.io.Serializable

data class APIDeviceInfo(
    val imageRes: String,
    val nameRes: String,
    val deviceTypeId: Int   // 设备类型ID
) : Serializable
