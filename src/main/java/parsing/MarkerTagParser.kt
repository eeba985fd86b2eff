package parsing

/**
 * Reads the store id that the pickup map keeps in a marker's tag; a tag that is no number gives null.
 */
object MarkerTagParser {
    fun parseTag(tag: String?): Int? = tag?.trim()?.toIntOrNull()
}
