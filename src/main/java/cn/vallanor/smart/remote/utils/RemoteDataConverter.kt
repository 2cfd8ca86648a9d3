package cn.vallanor.smart.remote.utils

import androidx.room.TypeConverter
import cn.vallanor.smart.remote.bean.RemoteInfo
import com.google.gson.Gson

/**
 * Stores Remote.apiIrData (RemoteInfo) as JSON text in the apiIrData column. Null stays null both
 * ways.
 */
class RemoteDataConverter {

    private val mGson = Gson()

    @TypeConverter
    fun fromRemoteInfoToString(remoteInfo: RemoteInfo?): String? {
        if (remoteInfo == null) return null
        return mGson.toJson(remoteInfo)
    }

    @TypeConverter
    fun fromStringToRemoteInfo(value: String?): RemoteInfo? {
        if (value == null) return null
        return mGson.fromJson(value, RemoteInfo::class.java)
    }
}
