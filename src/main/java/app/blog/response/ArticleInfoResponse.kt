/*
 * Gson model for an article body: its content text and alignment, both nullable.
 */
package app.blog.response

import com.google.gson.annotations.SerializedName

data class ArticleInfoResponse (
    @SerializedName("content")
    var content: String?,
    @SerializedName("align")
    var align: String?
)
