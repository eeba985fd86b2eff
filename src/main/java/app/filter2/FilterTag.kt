/*
 * Tag shown as a chip, with its id, name and selection state.
 */
package app.filter2

data class FilterTag(
    val tagId: String,
    val tagName: String,
    val isSelected: Boolean,
)
