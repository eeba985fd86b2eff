/*
 * Paging counters; each defaults to 0 but can still be set to null.
 */
package app.ixrorix

data class Paging(
    val next: Int? = 0,
    val length: Int? = 0,
    val totalLength: Int? = 0,
)
