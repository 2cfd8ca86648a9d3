/*
 * Room type converter that stores string lists as JSON text columns and reads them back through
 * Gson.
 */
package cn.vallanor.smart.remote.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class Converters {

    private val mGson = Gson()

    @TypeConverter
    fun jsonToList(value: String?): ArrayList<String> {
        // The TypeToken keeps the ArrayList<String> element type, which erasure would otherwise
        // drop.
        val listType = object : TypeToken<ArrayList<String>>() {}.type
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun listToJson(list: ArrayList<String>?): String = Gson().toJson(list)

}
