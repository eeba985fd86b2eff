/*
 * One toolbox entry: its type, optional custom name, pin flag, link and optional mobile image.
 */
package toolbox.model

data class ToolboxItem(
    val type: ToolboxType,
    val customName: String?,
    val pinned: Boolean,
    val linkUrl: String,
    val imageUrlMobile: String?,
) {
    /**
     * Labels type as id.
     */
    override fun toString(): String =
        "ToolboxItem(id=$type, customName=$customName, isPinned=$pinned, linkUrl=$linkUrl, " +
            "imageUrlMobile=$imageUrlMobile)"
}
