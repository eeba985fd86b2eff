/*
 * Gson model of an activity's attributes: a first-view flag, title, schedule window, font colors
 * and spacing. Every field is nullable and stays null when its JSON key is missing.
 */
package app.model

import com.google.gson.annotations.SerializedName
import response.SpaceInfoResponse
import response.TitleResponse

data class ActivityAAttributesResponse (
    @SerializedName("isFirstView")
    val isFirstView: Boolean? = null,
    @SerializedName("title")
    val title: TitleResponse? = null,
    @SerializedName("scheduleInfo")
    val scheduleInfo: ScheduleInfoResponse? = null,
    @SerializedName("fontStyle")
    val fontStyle: FontStyleResponse? = null,
    @SerializedName("spaceInfo")
    val spaceInfo: SpaceInfoResponse? = null
)
