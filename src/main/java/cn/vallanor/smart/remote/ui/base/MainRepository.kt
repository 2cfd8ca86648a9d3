/*
 * Forwards each suspend call unchanged to the injected ApiHelper and returns its result as is. It
 * adds no caching, mapping or error handling, so anything ApiHelper throws reaches the caller
 * directly.
 */
package cn.vallanor.smart.remote.ui.base

import cn.vallanor.smart.remote.api.ApiHelper
import cn.vallanor.smart.remote.bean.ConfigInfo
import cn.vallanor.smart.remote.entity.Brand
import cn.vallanor.smart.remote.entity.Remote
import cn.vallanor.smart.remote.entity.RemoteMeta
import cn.vallanor.smart.remote.entity.RemoteTest
import cn.vallanor.smart.remote.entity.Type

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call

/**
 * apiHelper is the only dependency and the only state. Nothing is stored between calls, so one
 * instance can serve many callers.
 */
class MainRepository(
    private val apiHelper: ApiHelper
) {
    suspend fun getTypes(): List<Type> = apiHelper.getTypes()
    suspend fun getBrands(tid: Int): List<Brand> = apiHelper.getBrands(tid)
    suspend fun getRemoteList(tid: Int, brandId: Int): List<RemoteMeta> = apiHelper.getRemoteList(tid,brandId)
    suspend fun getRemoteTestKeys(rids: String): List<RemoteTest> = apiHelper.getRemoteTestKeys(rids)
    suspend fun downloadRemote(rid: String): Remote = apiHelper.downloadRemote(rid)
    suspend fun getConfig(): ConfigInfo = apiHelper.getConfig()
    //根据名字查询品牌
    suspend fun searchBrand(tid: Int, string: String): List<Brand> = apiHelper.searchBrand(tid,string)
    /**
     * Unlike the other methods, this returns a Retrofit Call rather than a result. The request
     * only runs once the caller executes or enqueues that Call.
     */
    suspend fun feedbackRemote(map: HashMap<String, RequestBody>,files: MutableList<MultipartBody.Part>): Call<ResponseBody> =  apiHelper.feedbackRemote(map,files)
    suspend fun getRemoteTestKeysByCate(tid: Int): List<RemoteTest> = apiHelper.getRemoteTestKeysByCate(tid)
}
