/*
 * Four text fields: two titles, an information body and an image URL.
 */
package app.ixrorix

data class JalriRelInfo(
    val primaryTitle: String,
    val secondaryTitle: String,
    val information: String,
    val imageUrl: String,
)
