/*
 * Supplies the bottom add-to-cart texts for the shopping cart product page from string resources;
 * it is neither selectable nor enabled.
 */
package app.ui.widget

import android.content.Context
import app.resources8.StringResourceIds

/**
 * Cart Action used for ShoppingCart ProductPageV2 bottom cart
 */
class ShoppingCartProductPageBottomCartAction : CartActionBase() {

    override fun getDisplayText(context: Context): String {
        return context.getString(StringResourceIds.ga_action_addshoppingcartsku_bottom)
    }

    override fun getDescription(context: Context): String {
        // This shopping cart category is what sets it apart from ProductPageBottomCartAction.
        return context.getString(StringResourceIds.ga_category_shoppingcart_productpage)
    }

    override fun getHint(context: Context): String {
        return context.getString(StringResourceIds.ga_action_addshoppingcart)
    }

    override val name: String
        get() = "com.torlanix.product.ADD_TO_CART"
}
