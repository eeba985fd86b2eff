package app.category

/**
 * 商品分類組群
 *
 * @property salePageCategoryList 分類頁分類清單
 */
class SalePageCategoryGroup(
    val salePageCategoryList: List<SalePageCategory>,
    val isEnabled: Boolean,
    val isVisible: Boolean
)
