/*
 * Supplies the promote page texts for its shopping cart variant from string resources and marks
 * the action selectable.
 */
package app.ui.widget

import android.content.Context
import app.resources8.StringResourceIds

class PromotePageShoppingCartAction : CartActionBase() {

    override fun getDisplayText(context: Context): String {
        return context.getString(StringResourceIds.ga_action_addshoppingcartsku)
    }

    override fun getDescription(context: Context): String {
        // The only text that differs from PromotePageCartAction.
        return context.getString(StringResourceIds.ga_category_promotepage_shoppingcart)
    }

    override fun getHint(context: Context): String {
        return context.getString(StringResourceIds.ga_action_addshoppingcart)
    }

    /**
     * Shares this name with BuyExtraCartAction rather than with PromotePageCartAction.
     */
    override val name: String
        get() = "com.torlanix.product.SHOPPINGCART_ADD_TO_CART"

    override val isSelectable: Boolean
        get() = true
}
