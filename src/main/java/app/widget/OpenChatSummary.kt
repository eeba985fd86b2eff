package app.widget

import com.linecorp.linesdk.openchat.OpenChatCategory

/**
 * Summary info of an open chat.
 *
 * @param name Open chat name. Must not be empty and must be within 50 characters
 * @param description Open chat description. Must be within 200 characters
 * @param creatorDisplayName Open chat creator name. Must not be empty and must be within 50 characters
 * @param category Open chat category
 * @param isPublic Open chat public
 */
class OpenChatSummary(
    val name: String,
    val description: String,
    val creatorDisplayName: String,
    val category: OpenChatCategory,
    val isPublic: Boolean,
) {
    /**
     * Construction fails early, so every instance keeps these length limits.
     */
    init {
        // A name must hold 1 to 50 characters. An empty name fails here, but a 50-character name
        // passes.
        if (name.length <= 0 || name.length > 50) {
            throw IllegalArgumentException("String size needs to be less or equal to 50")
        }
        // The description may be empty, and only its upper limit of 200 characters is checked.
        if (description.length > 200) {
            throw IllegalArgumentException("String size needs to be less or equal to 200")
        }
        if (creatorDisplayName.length <= 0 || creatorDisplayName.length > 50) {
            throw IllegalArgumentException("String size needs to be less or equal to 50")
        }
    }
}
