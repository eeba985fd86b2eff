/*
 * Holds a list of categories alongside a separately supplied total size.
 */
package search2

data class CategoryData(
    val categories: List<Category>,
    val totalSize: Int
)
