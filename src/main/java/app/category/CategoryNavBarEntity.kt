/*
 * Optional category and child-category ids and names, each defaulting to null.
 */
package app.category

data class CategoryNavBarEntity(
    val categoryId: Int? = null,
    val categoryName: String? = null,
    val childCategoryId: Int? = null,
    val childCategoryName: String? = null
)
