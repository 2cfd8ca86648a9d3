/*
 * Unwraps the server's response envelope for every endpoint tagged with this transformer. The body
 * is parsed as an object holding status and data, and only the data element is re-serialised and
 * handed on as the new body. For example, {"status":true,"data":[{"id":1}]} comes out as
 * [{"id":1}].
 */
package cn.vallanor.smart.remote.api

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import org.paradisehell.convex.transformer.ConvexTransformer

class UserConvexTransformer : ConvexTransformer {
    private val TAG : String = "UserConvexTransformer"
    private val gson = Gson()
    override fun transform(original: InputStream): InputStream {
        Log.e(TAG,"Try To Process Input Stream")
        val response = gson.fromJson<RemoteAPIResponse<JsonElement>>(
            InputStreamReader(original, Charsets.UTF_8),
            object : TypeToken<RemoteAPIResponse<JsonElement>>() {}.type
        )
        // A false status or missing data fails the whole call with an IOException, so callers get
        // either the unwrapped data or an exception, never the envelope.
        if (!response.status || response.data == null) {
            throw IOException("errorCode : ${response.status} ; data : ${response.data}")
        }
        val buffer = response.data.toString()
        return ByteArrayInputStream(buffer.toByteArray(Charsets.UTF_8))
    }

    data class RemoteAPIResponse<T>(
        @SerializedName("status") val status: Boolean = false,
        @SerializedName("data") val data: T? = null
    )
}
