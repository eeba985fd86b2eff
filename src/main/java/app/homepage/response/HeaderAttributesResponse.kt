/*
 * Gson model for the homepage header, grouping the first-view flag, static banner, both carousel
 * kinds, custom link menu and top message; any section may be null.
 */
package app.homepage.response

import app.banner.StaticBannerResponse
import com.google.gson.annotations.SerializedName

data class HeaderAttributesResponse(
        @SerializedName("isFirstView")
        val isFirstView: Boolean?,
        @SerializedName("staticBanner")
        val staticBanner: StaticBannerResponse?,
        @SerializedName("unlimitedHeightCarouselItems")
        val unlimitedHeightCarouselItems: UnlimitedHeightCarouselItemResponse?,
        @SerializedName("customLinkListMenu")
        val customLinkListMenu: List<Any>?,
        @SerializedName("carouselItems")
        val carouselItems: CarouselItemResponse?,
        @SerializedName("topMessageData")
        val topMessageData: TopMessageDataResponse?
)
