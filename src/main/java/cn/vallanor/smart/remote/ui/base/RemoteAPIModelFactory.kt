package cn.vallanor.smart.remote.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import cn.vallanor.smart.remote.api.ApiHelper

/**
 * Builds RemoteAPIViewModel over a MainRepository of the given ApiHelper.
 */
class RemoteAPIModelFactory(private val apiHelper: ApiHelper) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(RemoteAPIViewModel::class.java)) {
            return RemoteAPIViewModel(MainRepository(apiHelper)) as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
