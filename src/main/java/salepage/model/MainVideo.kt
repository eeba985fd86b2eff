/*
 * Holds the main image video url of the sale page query, copied unchanged.
 */
package salepage.model

import com.torlanix.graphql.api.salePage.Android_salePageQuery

data class MainVideo(
    @JvmField val videoUrl: String?,
) {
    constructor(bffMainVideo: Android_salePageQuery.MainImageVideo) : this(
        bffMainVideo.videoUrl
    )
}
