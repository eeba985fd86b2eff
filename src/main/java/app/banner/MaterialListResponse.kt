/*
 * Gson maps one banner item onto this class, with its link, image data and alt text.
 */
package app.banner

import com.google.gson.annotations.SerializedName
import response.MobileImageInfoResponse

/**
 * itemIndex has no default, so there is no no-argument constructor; Gson then builds the object
 * without running the constructor, and a missing itemIndex reads as 0.
 */
data class MaterialListResponse(
    @SerializedName("itemIndex")
    val itemIndex: Int,
    @SerializedName("linkUrl")
    val linkUrl: String? = null,
    @SerializedName("mobileImageInfo")
    val mobileImageInfo: MobileImageInfoResponse? = null,
    @SerializedName("materialKey")
    private val materialKey: String? = null,
    @SerializedName("imageUrlMobile")
    val imageUrlMobile: String? = null,
    @SerializedName("itemKey")
    private val itemKey: String? = null,
    @SerializedName("altText")
    val altText: String? = null,
)
