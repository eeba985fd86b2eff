/*
 * One named event with a timestamp and an optional list of key/value entries, serialized by Gson.
 */
package agatha

import com.google.gson.annotations.SerializedName

data class AgathaLog(
    @SerializedName("event")
    val event: String,
    @SerializedName("timestamp")
    val timestamp: Long,
    @SerializedName("data")
    val data: List<AgathaEventData>?,
)
