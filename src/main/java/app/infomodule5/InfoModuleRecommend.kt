package app.infomodule5

/**
 * One recommended info module entry (article, album or video) as the recommendation list shows it.
 */
interface InfoModuleRecommend {
    val id: Int
    val title: String
    val subTitle: String
    val type: String
    val videoUrl: String
    val imageUrl2: String
    val publishedDate2: String
}
