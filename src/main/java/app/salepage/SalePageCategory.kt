/*
 * Describes a category by id and name, with nested subcategories forming a tree.
 */
package app.salepage

data class SalePageCategory(
    val categoryId: Int,
    val name: String,
    val subCategoryList: List<SalePageCategory>
)
