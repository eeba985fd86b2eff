/*
 * Immutable recommendation item with empty-string and zero defaults that also exposes imageUrl and
 * publishedDate through the imageUrl2 and publishedDate2 getters.
 */
package app.infomodule5

data class InfoModuleRecommendWrapper(
    override val title: String = "",
    override val subTitle: String = "",
    val publishedDate: String = "",
    override val type: String = "",
    override val videoUrl: String = "",
    val imageUrl: String = "",
    override val id: Int = 0
) : InfoModuleRecommend {
    override val imageUrl2: String
        get() = this.imageUrl
    override val publishedDate2: String
        get() = this.publishedDate
}
