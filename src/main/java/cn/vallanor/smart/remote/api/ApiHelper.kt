/*
 * Thin pass-through layer over the Retrofit ApiService. Each suspend method forwards its arguments
 * unchanged and returns the service's already-unwrapped result, so envelope failures from the
 * response transformer reach the caller as thrown IOExceptions. Only getConfig adds a value of its
 * own, the API version taken from Constants.
 */
package cn.vallanor.smart.remote.api

import cn.vallanor.smart.remote.bean.ConfigInfo
import cn.vallanor.smart.remote.entity.Brand
import cn.vallanor.smart.remote.entity.Remote
import cn.vallanor.smart.remote.entity.RemoteMeta
import cn.vallanor.smart.remote.entity.RemoteTest
import cn.vallanor.smart.remote.entity.Type
import cn.vallanor.smart.remote.utils.Constants
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call

class ApiHelper(private val apiService: ApiService) {

    //获取遥控器分类
    suspend fun getTypes(): MutableList<Type> = apiService.getTypes()

    suspend fun getBrands(tid: Int): MutableList<Brand> = apiService.getBrands(tid)

    suspend fun getRemoteList(tid:Int, brandId: Int): MutableList<RemoteMeta> = apiService.getRemoteList(tid,brandId)

    suspend fun getRemoteTestKeys(rids:String): MutableList<RemoteTest> = apiService.getRemoteTestKeys(rids)

    suspend fun downloadRemote(rid: String): Remote {
       return apiService.downloadRemote(rid)
    }

    //获取配置
    suspend fun getConfig(): ConfigInfo = apiService.getInitConfig(Constants.getAPIVersion())

    suspend fun searchBrand(tid:Int, string:String): MutableList<Brand> = apiService.searchBrand(tid,string)

    /**
     * Unlike the other methods, nothing is sent when this returns. The caller gets a Retrofit Call
     * and must execute or enqueue it, and the body it yields is the raw server response, not
     * unwrapped.
     */
    suspend fun feedbackRemote(map: HashMap<String, RequestBody>, files: MutableList<MultipartBody.Part>): Call<ResponseBody> = apiService.feedbackRemote(map, files)

    suspend fun getRemoteTestKeysByCate(tid: Int): MutableList<RemoteTest> = apiService.getRemoteTestKeysByCate(tid)
}
