package app.ui.widget

/**
 * Cart Action used for CMS Custom Page
 */
class CmsCustomPageCartAction : CartActionBase() {

    /**
     * Only the name differs from the base; all text stays empty.
     */
    override val name: String
        get() = "com.torlanix.product.CMS_CUSTOM_PAGE_ADD_TO_CART"
}
