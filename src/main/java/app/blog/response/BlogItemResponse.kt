/*
 * Gson model for one entry of a blog list, with its text, tag, link, media type, ordering index
 * and optional image and video details.
 */
package app.blog.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and mutable, so readers must handle any field that the JSON leaves
 * out.
 */
data class BlogItemResponse (
    @SerializedName("articleIntro")
    var articleIntro: String?,
    @SerializedName("articleTitle")
    var articleTitle: String?,
    @SerializedName("isEnableArticleIntro")
    var isEnableArticleIntro: Boolean?,
    @SerializedName("videoInfo")
    var videoInfo: BlogVideoInfoReponse?,
    @SerializedName("itemIndex")
    var itemIndex: Int?,
    @SerializedName("linkUrl")
    var linkUrl: String?,
    @SerializedName("mediaType")
    var mediaType: String?,
    @SerializedName("isEnableTag")
    var isEnableTag: Boolean?,
    @SerializedName("tagText")
    var tagText: String?,
    @SerializedName("itemKey")
    var itemKey: String?,
    @SerializedName("imageInfo")
    var imageInfo: BlogImageInfoResponse?
)
