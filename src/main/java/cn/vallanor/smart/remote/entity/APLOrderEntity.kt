package cn.vallanor.smart.remote.entity

import cn.vallanor.smart.remote.bean.BrandInfo

/**
 * label and brand can be reassigned after creation; type stays fixed.
 */
data class APLOrderEntity(
    val type: Int,
    var label: String,
    var brand: BrandInfo
)
