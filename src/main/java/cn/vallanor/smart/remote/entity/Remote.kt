/*
 * Gson-mapped remote together with its key list, which toBean turns into the RemoteInfo bean,
 * converting each key through RemoteKey.toBean.
 */
package cn.vallanor.smart.remote.entity

import cn.vallanor.smart.remote.bean.RemoteInfo
import cn.vallanor.smart.remote.bean.RemoteKeyInfo
import com.google.gson.annotations.SerializedName

data class Remote(
    @SerializedName("tid")
    val tid: Int,
    @SerializedName("mid")
    val mid: Int,
    @SerializedName("keys")
    val keys: List<RemoteKey>,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("frequency")
    val frequency: String,
    @SerializedName("category")
    val category: Int
) {
    /**
     * Keys are converted one by one and keep their order. The bean does not get name or category.
     * An empty key list gives an empty list.
     */
    fun toBean(): RemoteInfo {
        val list:MutableList<RemoteKeyInfo> = mutableListOf()
        keys.forEach {
            list.add(it.toBean())
        }
        return RemoteInfo(
            frequency = frequency,
            id = id,
            keys = list,
            mid = mid,
            tid = tid
        )
    }
}
