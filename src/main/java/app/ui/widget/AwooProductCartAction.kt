package app.ui.widget

/**
 * Cart Action used for Awoo products on the product page
 */
class AwooProductCartAction : CartActionBase() {

    /**
     * Only overrides the name; display text, description and hint stay empty from the base.
     */
    override val name: String
        get() =  "com.torlanix.product.PRODUCTPAGE_AWOO_PRODUCT_ADD_TO_CART"
}
