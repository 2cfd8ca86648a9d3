package cn.vallanor.smart.remote.ui.base

import cn.vallanor.smart.remote.utils.Status

/**
 * One state of a network request as the UI observes it: LOADING, then SUCCESS with data or ERROR
 * with a message.
 */
data class Resource<out T>(val status: Status, val data: T?, val message: String?) {
    companion object {
        fun <T> success(data: T): Resource<T> = Resource(status = Status.SUCCESS, data = data, message = null)

        fun <T> error(data: T?, message: String): Resource<T> = Resource(status = Status.ERROR, data = data, message = message)

        fun <T> loading(data: T?): Resource<T> = Resource(status = Status.LOADING, data = data, message = null)
    }
}
