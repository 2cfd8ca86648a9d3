package cn.vallanor.smart.remote.entity

import cn.vallanor.smart.remote.bean.BrandInfo

/**
 * str and brand can be reassigned after creation; type stays fixed.
 */
data class APLOrderEntity(
    val type: Int,
    var str: String,
    var brand: BrandInfo
)
