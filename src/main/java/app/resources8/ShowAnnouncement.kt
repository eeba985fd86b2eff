/*
 * Value pairing an integer code with a message; equality compares both.
 */
package app.resources8

data class ShowAnnouncement(
    val code: Int,
    val message: String
)
