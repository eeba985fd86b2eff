/*
 * Supplies the promote page v2 shopping cart texts from string resources and marks the action
 * selectable.
 */
package app.ui.widget

import android.content.Context
import app.resources8.StringResourceIds

class PromotePageV2ShoppingCartAction : CartActionBase() {

    override fun getDisplayText(context: Context): String {
        return context.getString(StringResourceIds.ga_action_promotepagev2_select_sku)
    }

    /**
     * The only value that differs from PromotePageV2CartAction; display text, hint, name and flags
     * match it.
     */
    override fun getDescription(context: Context): String {
        return context.getString(StringResourceIds.ga_category_promotepagev2_shoppingcart)
    }

    override fun getHint(context: Context): String {
        return context.getString(StringResourceIds.ga_category_promotepagev2_select_item)
    }

    /**
     * A promotion detail name, not an add-to-cart one.
     */
    override val name: String
        get() = "com.torlanix.product.PROMOTION_DETAIL"

    override val isSelectable: Boolean
        get() = true
}
