/*
 * Holds a class-name log tag and a getCondition method that has an empty body.
 */
package cn.vallanor.smart.remote.utils

object ACHelper {
    private val TAG = ACHelper::class.java.simpleName.toString()

    fun getCondition() {
    }
}
