package app.agatha.log

import agatha.AgathaEventData
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores an event's data entries as their JSON text; a null column reads back as null.
 */
class JsonListConverter {

    @TypeConverter
    fun toJsonElementList(json: String?): List<AgathaEventData>? {
        if (json == null) return null
        return Gson().fromJson(json, object : TypeToken<List<AgathaEventData>>() {}.type)
    }

    @TypeConverter
    fun fromJsonElementList(list: List<AgathaEventData>?): String? = list?.let { Gson().toJson(it) }
}
