package app.ui.widget

/**
 * Cart Action used for sale page list history
 */
class TelreMexHistoryCartAction : CartActionBase() {
    /**
     * Only the name differs from the base; all text stays empty.
     */
    override val name: String
        get() = "com.torlanix.product.SALEPAGE_LIST_HISTORY_ADD_TO_CART"
}
