/*
 * Category row data; isSelected is mutable and drives the adapter's selected styling.
 */
package px.category

import subcategory.ProductItem

data class PxCategoryWrapper(
    val categoryId: Int,
    val name: String,
    val subCategoryList: List<ProductItem>,
    var isSelected: Boolean
)
