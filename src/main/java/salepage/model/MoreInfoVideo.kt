/*
 * Wraps a video URL from the extra sale-page query, using an empty string when the video or its
 * URL is null.
 */
package salepage.model

import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery

data class MoreInfoVideo(
    val videoUrl: String,
) {
    constructor(video: Android_salePage_extraQuery.MoreInfoVideo?) : this(videoUrl = video?.videoUrl ?: "")
}
