package share

/**
 * What a short share link is made of: the long app [link] it opens, the analytics values it
 * carries and what it shows on social networks.
 */
data class DynamicLinkParameters(
    val link: String,
    val shareContent: ShareContent? = null,
    val shareLinkData: ShareLinkData? = null
)
