/*
 * Supplies the content add-to-cart texts for the shopping cart product page from string resources;
 * it keeps the base flags.
 */
package app.ui.widget

import android.content.Context
import app.resources8.StringResourceIds

/**
 * Cart Action used for shopping cart product page content
 */
class ShoppingCartProductPageCartAction : CartActionBase() {

    override fun getDisplayText(context: Context): String {
        return context.getString(StringResourceIds.ga_action_addshoppingcartsku_content)
    }

    override fun getDescription(context: Context): String {
        // Only this category differs from ProductPageContentCartAction.
        return context.getString(StringResourceIds.ga_category_shoppingcart_productpage)
    }

    override fun getHint(context: Context): String {
        return context.getString(StringResourceIds.ga_action_addshoppingcart)
    }

    /**
     * Same name as the other product page actions.
     */
    override val name: String
        get() = "com.torlanix.product.ADD_TO_CART"
}
