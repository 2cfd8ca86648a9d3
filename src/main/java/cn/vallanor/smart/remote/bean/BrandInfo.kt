package cn.vallanor.smart.remote.bean

import java.io.Serializable

/**
 * Serializable, so every field must remain a serializable type.
 */
data class BrandInfo(
    val pinyin: String, // 拼音
    val ename: String,   // 品牌英文名
    val cname: String,   // 品牌中文名
    val initial: String, // 品牌首字母
    val brandId: Int         // 品牌ID
) : Serializable
