/*
 * Gson maps banner attributes onto this class, reading the carousel into the same
 * StaticBannerResponse shape that the other banner variants use.
 */
package app.banner

import com.google.gson.annotations.SerializedName
import response.SpaceInfoResponse
import response.TitleResponse

/**
 * Absent keys stay null; isFirstView is private, so it shows only in equals, hashCode and
 * toString.
 */
data class BannerDAttributesResponse(
    @SerializedName("isFirstView")
    private val isFirstView: Boolean? = null,
    @SerializedName("title")
    val title: TitleResponse? = null,
    /** JSON 키는 `carouselBanner`. */
    @SerializedName("carouselBanner")
    val staticBanner: StaticBannerResponse? = null,
    @SerializedName("spaceInfo")
    val spaceInfo: SpaceInfoResponse? = null,
)
