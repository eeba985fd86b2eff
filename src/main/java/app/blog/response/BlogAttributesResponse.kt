/*
 * Gson model for blog attributes: a first-view flag, the title, the list of blog items and space
 * info. Every field is nullable and defaults to null.
 */
package app.blog.response

import com.google.gson.annotations.SerializedName
import response.SpaceInfoResponse
import response.TitleResponse

data class BlogAttributesResponse (
    @SerializedName("isFirstView")
    val isFirstView: Boolean? = null,
    @SerializedName("title")
    val title: TitleResponse? = null,
    @SerializedName("blogList")
    val blogList: List<BlogItemResponse>? = null,
    @SerializedName("spaceInfo")
    val spaceInfo: SpaceInfoResponse? = null,
)
