/*
 * Supplies add-to-cart texts for the back-in-stock alert, resolved from string resources on each
 * call.
 */
package app.ui.widget

import android.content.Context
import app.resources8.StringResourceIds

class BackInStockCartAction : CartActionBase() {

    override fun getDisplayText(context: Context): String {
        return context.getString(StringResourceIds.ga_action_addshoppingcartsku)
    }

    override fun getDescription(context: Context): String {
        return context.getString(StringResourceIds.product_mask_back_in_stock_alert)
    }

    override fun getHint(context: Context): String {
        return context.getString(StringResourceIds.ga_action_addshoppingcart)
    }

    /**
     * Overridden because the base check marks only ActivityCartAction selectable; name is left as
     * inherited.
     */
    override val isSelectable: Boolean
        get() = true
}
