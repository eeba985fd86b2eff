package app.category

/**
 * 商品分類
 *
 * @property categoryId 分類id
 * @property name 分類名稱
 * @property subCategoryList 分類頁子分類清單
 */
data class SalePageCategory(
    val categoryId: Int,
    val name: String,
    val subCategoryList: List<SalePageCategory>
)
