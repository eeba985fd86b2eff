/*
 * Supplies the buy-now texts for the product page from string resources.
 */
package app.ui.widget

import android.content.Context
import app.resources8.StringResourceIds

class BuyNowAction : CartActionBase() {

    override fun getDisplayText(context: Context): String {
        return context.getString(StringResourceIds.ga_action_buynowsku)
    }

    override fun getDescription(context: Context): String {
        return context.getString(StringResourceIds.ga_category_productpage)
    }

    override fun getHint(context: Context): String {
        return context.getString(StringResourceIds.ga_action_buynow)
    }

    /**
     * No isEnabled override is needed: the base returns true only for BuyNowAction instances,
     * while isSelectable stays false.
     */
    override val name: String
        get() = "com.torlanix.product.BUY_NOW"
}
