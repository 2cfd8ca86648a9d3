/*
 * Groups a remote's frequency, ids and key list; serializing it needs a Serializable list.
 */
package cn.vallanor.smart.remote.bean

import java.io.Serializable

data class RemoteInfo(val frequency: String, val id: Int, val keys: List<RemoteKeyInfo>, val mid: Int, val tid: Int):
    Serializable {

}
