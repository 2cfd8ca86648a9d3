package cn.vallanor.smart.remote.api

import cn.vallanor.smart.remote.utils.Constants
import okhttp3.OkHttpClient
import org.paradisehell.convex.converter.ConvexConverterFactory
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one Retrofit client of the cloud API. Convex comes before Gson: it lets the @Transformer of
 * each ApiService method unwrap the {"status","data"} envelope, then hands the payload to Gson.
 */
object RetrofitBuilder {

    private fun getRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl(Constants.getAPIHost())
            .client(OkHttpClient.Builder().build())
            .addConverterFactory(ConvexConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    val apiService: ApiService = getRetrofit().create(ApiService::class.java)
}
