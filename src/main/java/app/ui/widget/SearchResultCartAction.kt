package app.ui.widget

/**
 * Cart Action used for searchResult page
 */
class SearchResultCartAction : CartActionBase() {
    /**
     * Only the name differs from the base; all text stays empty.
     */
    override val name: String
        get() = "com.torlanix.product.SEARCH_RESULT_ADD_TO_CART"
}
