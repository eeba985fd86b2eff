package share

/**
 * What a share link shows when it is posted on a social network: its [description], the picture
 * at [imageUrl] and its [title]. Any of them may be left out.
 */
data class ShareLinkData(
    val description: String?,
    val imageUrl: String?,
    val title: String?
)
