/*
 * Holds an event entry for Gson: one key plus a typed value, where the factory fills exactly one
 * of the three nullable value fields.
 */
package agatha

import com.google.gson.annotations.SerializedName

data class AgathaEventData(
    @SerializedName("key")
    val key: String,
    @SerializedName("stringValue")
    val stringValue: String? = null,
    @SerializedName("intValue")
    val intValue: Int? = null,
    @SerializedName("doubleValue")
    val doubleValue: Double? = null,
) {
    companion object {
        /**
         * Int goes to intValue, Float and Double to doubleValue, and anything else to stringValue
         * via toString, so a null value is stored as the string "null".
         */
        @JvmStatic
        fun of(key: String, value: Any?): AgathaEventData =
            when (value) {
                is Int -> AgathaEventData(key, intValue = value)
                is Float -> AgathaEventData(key, doubleValue = value.toDouble())
                is Double -> AgathaEventData(key, doubleValue = value)
                is String -> AgathaEventData(key, stringValue = value)
                else -> AgathaEventData(key, stringValue = value.toString())
            }
    }
}
