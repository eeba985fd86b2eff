/*
 * Gson model with mutable, nullable title and spacing fields, each null when its JSON key is
 * missing.
 */
package app.model

import com.google.gson.annotations.SerializedName
import response.SpaceInfoResponse
import response.TitleResponse

data class ActivityBAttributesResponse (
    @SerializedName("title")
    var title: TitleResponse? = null,

    @SerializedName("spaceInfo")
    var spaceInfo: SpaceInfoResponse? = null
)
