/*
 * Gathers configuration integers, strings and an ArrayList of DeviceCate into one Serializable
 * record; DeviceCate also implements Serializable, so the whole record can be serialized.
 */
package cn.vallanor.smart.remote.bean

import java.io.Serializable

data class ConfigInfo(
    val force_bt: Int,
    val res_prefix: String,
    val force_api: Int,
    var version: Int,
    var is_ad: Int,
    var is_update: Int,
    var valid_service_list: ArrayList<DeviceCate>,
    var product_url : String,
    var help_url : String,
    var privacy_url: String,
    var term_url: String) : Serializable
