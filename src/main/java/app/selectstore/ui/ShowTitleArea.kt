/*
 * Event value holding an area name as a single string, compared by value.
 */
package app.selectstore.ui

data class ShowTitleArea(
    val area: String
)
