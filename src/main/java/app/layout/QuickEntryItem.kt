/*
 * Describes one quick-entry item with its key, text, link and image. The image comes as either a
 * mobileImageInfo object or a plain imageUrlMobile string, and all fields are nullable.
 */
package app.layout

import com.google.gson.annotations.SerializedName
import response.MobileImageInfoResponse

data class QuickEntryItem(
    @SerializedName("itemKey") val itemKey : String?,
    @SerializedName("mobileImageInfo") val mobileImageInfo : MobileImageInfoResponse?,
    @SerializedName("text") val text : String?,
    @SerializedName("imageUrlMobile") val imageUrlMobile : String?,
    @SerializedName("linkUrl") val linkUrl : String?
)
