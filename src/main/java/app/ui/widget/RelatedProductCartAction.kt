package app.ui.widget

/**
 * Cart Action used for related products on the product page
 */
class RelatedProductCartAction : CartActionBase() {
    /**
     * Only the name differs from the base; all text stays empty.
     */
    override val name: String
        get() = "com.torlanix.product.PRODUCTPAGE_RELATED_PRODUCT_ADD_TO_CART"
}
