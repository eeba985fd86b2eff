package app.ui.widget

/**
 * Cart Action used for cyteRoDetail page
 */
class CyteroDetailCartAction : CartActionBase() {

    /**
     * Only the name differs from the base; all text stays empty.
     */
    override val name: String
        get() = "com.torlanix.product.CYTERO_DETAIL_ADD_TO_CART"
}
