package cn.vallanor.smart.remote.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import kotlinx.coroutines.Dispatchers

/**
 * Each member is a LiveData that runs its request on the IO dispatcher once it is observed and
 * emits Resource.loading, then Resource.success with the answer or Resource.error.
 */
class RemoteAPIViewModel(private val mainRepository: MainRepository) : ViewModel() {

    val types = request { mainRepository.getTypes() }

    val config = request { mainRepository.getConfig() }

    fun getBrands(tid: Int) = request { mainRepository.getBrands(tid) }

    fun getRemoteList(tid: Int, brandId: Int) = request { mainRepository.getRemoteList(tid, brandId) }

    fun getRemoteTestKeys(rids: String) = request { mainRepository.getRemoteTestKeys(rids) }

    fun getRemoteTestKeysByCate(tid: Int) = request { mainRepository.getRemoteTestKeysByCate(tid) }

    fun downloadRemote(rid: String) = request { mainRepository.downloadRemote(rid) }

    private fun <T> request(call: suspend () -> T): LiveData<Resource<T>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            emit(Resource.success(data = call()))
        } catch (exception: Exception) {
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }
}
