/*
 * Declares the remote-control catalogue endpoints for Retrofit, relative to the base URL set
 * wherever the service is built. They cover types, brands by type id, remote models by type and
 * brand, test keys, full remote download, config and brand search. Every GET is tagged with
 * UserConvexTransformer, so its JSON envelope is stripped before Gson maps the inner data to the
 * declared return type. The multipart feedback upload is the one call left untransformed.
 */
package cn.vallanor.smart.remote.api

import cn.vallanor.smart.remote.bean.ConfigInfo
import cn.vallanor.smart.remote.entity.Brand
import cn.vallanor.smart.remote.entity.Remote
import cn.vallanor.smart.remote.entity.RemoteMeta
import cn.vallanor.smart.remote.entity.RemoteTest
import cn.vallanor.smart.remote.entity.Type
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.paradisehell.convex.annotation.Transformer
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

/**
 * <p>
 * 遥控链接抽象接口类
 * <p/>
 *
 */
interface ApiService {

    @Transformer(UserConvexTransformer::class)
    @GET("types")
    suspend fun getTypes(): MutableList<Type>

    @Transformer(UserConvexTransformer::class)
    @GET("manufacturer")
    suspend fun getBrands(@Query("tid") tid: Int): MutableList<Brand>

    @Transformer(UserConvexTransformer::class)
    @GET("brand")
    suspend fun getRemoteList(@Query("tid") tid: Int,@Query("mid") brandId: Int): MutableList<RemoteMeta>

    /**
     * With encoded = true, rids goes into the URL exactly as given, so a caller passing several
     * ids with separators or special characters has to URL-encode them first.
     */
    @Transformer(UserConvexTransformer::class)
    //获取遥控器测试按键
    @GET("testkeys")
    suspend fun getRemoteTestKeys(@Query(value = "rids", encoded = true) rids: String): MutableList<RemoteTest>

    @Transformer(UserConvexTransformer::class)
    //获取遥控器测试按键
    @GET("catetestkeys")
    suspend fun getRemoteTestKeysByCate(@Query(value = "tid", encoded = true) tid: Int): MutableList<RemoteTest>

    @Transformer(UserConvexTransformer::class)
    //下载遥控器
    @GET("remote")
    suspend fun downloadRemote(@Query(value = "rid", encoded = true) rid: String): Remote


    /**
     * v is filled from Constants.getAPIVersion() by ApiHelper.getConfig.
     */
    @Transformer(UserConvexTransformer::class)
    //初始化配置
    @GET("config")
    suspend fun getInitConfig(@Query(value = "v", encoded = true) version: String): ConfigInfo

    @Transformer(UserConvexTransformer::class)
    @GET("search")
    suspend fun searchBrand(@Query("tid") tid: Int,@Query("s") string: String): MutableList<Brand>

    /**
     * Each map entry becomes a named form part, and each element of files is sent as a prebuilt
     * part. Those parts must therefore already carry their own name and filename headers.
     */
    @Multipart
    @PUT("feedback")
    fun feedbackRemote(
        @PartMap map: HashMap<String, RequestBody>,
        @Part files: MutableList<MultipartBody.Part>
    ): Call<ResponseBody>

}
