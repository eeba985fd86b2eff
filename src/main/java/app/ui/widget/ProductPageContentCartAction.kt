/*
 * Supplies the product page content add-to-cart texts from string resources; it keeps the base
 * flags, so it is neither selectable nor enabled.
 */
package app.ui.widget

import android.content.Context
import app.resources8.StringResourceIds

/**
 * Cart Action used for ProductPage Content category
 */
class ProductPageContentCartAction : CartActionBase() {

    /**
     * Only this content resource id differs from ProductPageBottomCartAction.
     */
    override fun getDisplayText(context: Context): String {
        return context.getString(StringResourceIds.ga_action_addshoppingcartsku_content)
    }

    override fun getDescription(context: Context): String {
        return context.getString(StringResourceIds.ga_category_productpage)
    }

    override fun getHint(context: Context): String {
        return context.getString(StringResourceIds.ga_action_addshoppingcart)
    }

    override val name: String
        get() = "com.torlanix.product.ADD_TO_CART"
}
