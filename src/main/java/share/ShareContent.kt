package share

/**
 * The Google Analytics (utm) values a share link carries, e.g. source "app_sharing", medium "cpc"
 * and a campaign naming the shared page; [term] and [content] are optional.
 */
data class ShareContent(
    val source: String,
    val medium: String,
    val campaign: String,
    val term: String? = null,
    val content: String? = null
)
