/*
 * Data holder for a single category id that defaults to zero.
 */
package telremex

data class CategoryNoMatch(
    val defaultCategoryId: Int = 0,
)
