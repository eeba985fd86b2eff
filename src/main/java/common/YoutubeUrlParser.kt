package common

import android.net.Uri

/**
 * Reads the video id out of a YouTube link: youtu.be/ID, youtube.com/watch?v=ID and the
 * /embed/, /v/ and /shorts/ paths. Any other link has no video id.
 */
class YoutubeUrlParser(private val url: String) {

    fun videoId(): String? {
        val uri = Uri.parse(url.trim())
        val host = uri.host?.lowercase() ?: return null
        val segments = uri.pathSegments
        val id = when {
            host == "youtu.be" || host.endsWith(".youtu.be") -> segments.firstOrNull()
            host == "youtube.com" || host.endsWith(".youtube.com") || host == "youtube-nocookie.com" || host.endsWith(".youtube-nocookie.com") -> when {
                segments.firstOrNull() == "watch" -> uri.getQueryParameter("v")
                segments.size >= 2 && segments[0] in PATH_PREFIXES -> segments[1]
                else -> null
            }
            else -> null
        }
        // A YouTube video id is made of letters, digits, '-' and '_'.
        return id?.takeIf { it.isNotEmpty() && ID_PATTERN.matches(it) }
    }

    companion object {
        private val PATH_PREFIXES = setOf("embed", "v", "shorts", "live")
        private val ID_PATTERN = Regex("[A-Za-z0-9_-]+")
    }
}
