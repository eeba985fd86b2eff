package app.ui.widget

/**
 * Cart Action used for CMS Hidden Page
 */
class CmsHiddenPageCartAction : CartActionBase() {

    /**
     * Only the name differs from the base; all text stays empty.
     */
    override val name: String
        get() = "com.torlanix.product.CMS_HIDDEN_PAGE_ADD_TO_CART"
}
