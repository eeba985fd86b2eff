package app.blog.response

import com.google.gson.annotations.SerializedName
import response.SpaceInfoResponse
import response.TitleResponse

// B版
data class BlogBAttributesResponse(
    @SerializedName("isFirstView")
    var isFirstView:Boolean?,
    @SerializedName("title")
    var title: TitleResponse?,
    @SerializedName("articleInfo")
    var articleInfo: ArticleInfoResponse?,
    @SerializedName("spaceInfo")
    var spaceInfo: SpaceInfoResponse?,
)
