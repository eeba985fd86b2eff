/*
 * Gson model of a start and end time, kept as unparsed strings.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ScheduleInfoResponse(
    @SerializedName("startTime")
    val startTime: String? = null,
    @SerializedName("endTime")
    val endTime: String? = null
)
