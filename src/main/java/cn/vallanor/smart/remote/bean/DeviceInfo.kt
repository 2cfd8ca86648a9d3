/*
 * Immutable Serializable triple of an image integer, a name integer and a device type id.
 */
package cn.vallanor.smart.remote.bean

import java.io.Serializable

data class DeviceInfo(val imageRes:Int, val nameRes: Int, val deviceTypeId: Int):Serializable
