/*
 * Gson model for a blog item's image: material key, mobile image details and mobile image URL,
 * each nullable.
 */
package app.blog.response

import com.google.gson.annotations.SerializedName
import response.MobileImageInfoResponse

data class BlogImageInfoResponse(
    @SerializedName("materialKey")
    var materialKey: String?,
    @SerializedName("mobileImageInfo")
    var mobileImageInfo: MobileImageInfoResponse?,
    @SerializedName("imageUrlMobile")
    var imageUrlMobile: String?,
)
