/*
 * Supplies the promote page v2 texts for choosing a SKU or item from string resources, and marks
 * the action selectable.
 */
package app.ui.widget

import android.content.Context
import app.resources8.StringResourceIds

class PromotePageV2CartAction : CartActionBase() {

    override fun getDisplayText(context: Context): String {
        return context.getString(StringResourceIds.ga_action_promotepagev2_select_sku)
    }

    override fun getDescription(context: Context): String {
        return context.getString(StringResourceIds.ga_category_promotepagev2)
    }

    override fun getHint(context: Context): String {
        return context.getString(StringResourceIds.ga_category_promotepagev2_select_item)
    }

    /**
     * Reports the promotion detail name instead of an add-to-cart one, shared with
     * PromotePageV2ShoppingCartAction.
     */
    override val name: String
        get() = "com.torlanix.product.PROMOTION_DETAIL"

    override val isSelectable: Boolean
        get() = true
}
