package app.ui.widget

/**
 * Cart Action used for HotSaleRankingList page
 */
class HotSaleRankingCartAction : CartActionBase() {

    /**
     * Only the name differs from the base; all text stays empty.
     */
    override val name: String
        get() = "com.torlanix.product.HOT_SALE_RANKING_LIST_ADD_TO_CART"
}
