package app.common

/**
 * Reads a YouTube link (youtu.be/ID, youtube.com/watch?v=ID, /embed/ID, /v/ID, /shorts/ID) and
 * gives its video id, watch link and thumbnail. Every value is null when the link is not a
 * YouTube video link.
 */
class YoutubeLinkParser(private val link: String) {

    /** The 11-character video id, or null. */
    val videoId: String? = ID_PATTERN.find(link)?.groupValues?.get(1)

    val isYoutubeUrl: Boolean
        get() = videoId != null

    val videoUrl: String?
        get() = videoId?.let { "https://www.youtube.com/watch?v=$it" }

    val thumbnailUrl: String?
        get() = videoId?.let { "https://img.youtube.com/vi/$it/hqdefault.jpg" }

    /** Same as [videoId]. */
    fun parse(): String? = videoId

    companion object {
        private val ID_PATTERN = Regex(
            "(?:youtube(?:-nocookie)?\\.com/(?:watch\\?(?:.*&)?v=|embed/|v/|shorts/)|youtu\\.be/)([A-Za-z0-9_-]{11})"
        )
    }
}
