package app.ui.widget

/**
 * Cart Action used for shipping fee cytero detail
 */
class ShippingFeeCyteroCartAction : CartActionBase() {

    /**
     * Only the name differs from the base; all text stays empty.
     */
    override val name: String
        get() = "com.torlanix.product.SHIPPING_FEE_CYTERO_DETAIL_ADD_TO_CART"
}
