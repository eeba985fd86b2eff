/*
 * Immutable paging result whose defaults are 0 for length and next, and -1 for totalLength and
 * previous.
 */
package paging

data class PagingOutput(
    val length: Int = 0,
    val totalLength: Int = -1,
    val next: Int = 0,
    val previous: Int = -1
)
