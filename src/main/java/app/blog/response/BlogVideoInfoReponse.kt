/*
 * Gson model for a blog item's video: its URL, type and id, each defaulting to null.
 */
package app.blog.response

import com.google.gson.annotations.SerializedName

data class BlogVideoInfoReponse (
    @SerializedName("videoUrl")
    val videoUrl: String? = null,
    @SerializedName("videoType")
    val videoType: String? = null,
    @SerializedName("videoId")
    val videoId: String? = null,
)
