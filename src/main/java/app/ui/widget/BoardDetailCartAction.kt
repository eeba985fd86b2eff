package app.ui.widget

/**
 * Cart Action used for BoardDetail page
 */
class BoardDetailCartAction : CartActionBase() {

    /**
     * Only the name and selectability differ from the base.
     */
    override val name: String
        get() = "com.torlanix.product.BOARD_DETAIL_ADD_TO_CART"

    override val isSelectable: Boolean
        get() = true
}
