/*
 * Defines a listener type taking a String, plus a key-sending helper.
 */
package cn.vallanor.smart.remote.utils

typealias OnKeyboardActionListener = (String) -> Unit
object KeyboardHelper {
    fun sendKey(send:String) {
    }

}
