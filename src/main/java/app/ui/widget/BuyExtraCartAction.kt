/*
 * Supplies the buy-extra add-to-cart texts on the cart page, looked up from string resources with
 * the Context passed to each call, and marks the action selectable.
 */
package app.ui.widget

import android.content.Context
import app.resources8.StringResourceIds

/**
 * Cart Action used for buy extra on Cart page
 */
class BuyExtraCartAction : CartActionBase() {
    override fun getDisplayText(context: Context): String {
        return context.getString(StringResourceIds.ga_action_addshoppingcartsku)
    }

    override fun getDescription(context: Context): String {
        return context.getString(StringResourceIds.ga_category_shoppingcart_buyextra)
    }

    override fun getHint(context: Context): String {
        return context.getString(StringResourceIds.ga_action_addshoppingcart)
    }

    /**
     * Shares this name with PromotePageShoppingCartAction, not the plain ADD_TO_CART one.
     */
    override val name: String
        get() = "com.torlanix.product.SHOPPINGCART_ADD_TO_CART"

    override val isSelectable: Boolean
        get() = true
}
