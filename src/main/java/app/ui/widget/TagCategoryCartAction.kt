package app.ui.widget

/**
 * Cart Action used for Tag Category
 */
class TagCategoryCartAction : CartActionBase() {

    /**
     * Only the name differs from the base; all text stays empty.
     */
    override val name: String
        get() = "com.torlanix.product.TAG_CATEGORY_ADD_TO_CART"
}
