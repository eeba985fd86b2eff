package app.ui.widget

/**
 * Cart Action used for the favourite (trace) list: its name is the one AddShoppingCartButton
 * reports as the wish list.
 */
class SalePageDisplayMode : CartActionBase() {

    override val name: String
        get() = "com.torlanix.product.WISH_LIST_ADD_TO_CART"
}
