/*
 * A selectable action for the sale page category that keeps the base texts.
 */
package app.ui.widget

/**
 * Cart Action used for SalePageCategory
 */
class SalePageCategoryCartAction : CartActionBase() {
    override val name: String
        get() = "com.torlanix.product.SALEPAGE_CATEGORY_ADD_TO_CART"

    override val isSelectable: Boolean
        get() = true
}
