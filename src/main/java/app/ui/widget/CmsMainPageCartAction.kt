package app.ui.widget

/**
 * Cart Action used for CMS main page
 */
internal class CmsMainPageCartAction : CartActionBase() {

    /**
     * Internal to the module; only the name differs from the base.
     */
    override val name: String
        get() = "com.torlanix.product.CMS_MAIN_PAGE_ADD_TO_CART"
}
