/*
 * Gson maps banner attributes onto this class, reading the static banner from the staticBannerA
 * key.
 */
package app.banner

import com.google.gson.annotations.SerializedName
import response.SpaceInfoResponse
import response.TitleResponse

/**
 * Absent keys stay null; isFirstView is private, so it shows only in equals, hashCode and
 * toString.
 */
data class BannerAttributesResponse(
    @SerializedName("isFirstView")
    private val isFirstView: Boolean? = null,
    @SerializedName("title")
    val title: TitleResponse? = null,
    @SerializedName("staticBannerA")
    val staticBanner: StaticBannerResponse? = null,
    @SerializedName("spaceInfo")
    val spaceInfo: SpaceInfoResponse? = null,
)
