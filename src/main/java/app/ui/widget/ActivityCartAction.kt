/*
 * Resolves the activity category add-to-cart texts from string resources; the base class type
 * check makes it selectable, while isEnabled stays false.
 */
package app.ui.widget

import android.content.Context
import app.resources8.StringResourceIds

/**
 * Cart Action used for Activity category
 */
class ActivityCartAction : CartActionBase() {

    override fun getDisplayText(context: Context): String {
        return context.getString(StringResourceIds.ga_action_addshoppingcartsku)
    }

    override fun getDescription(context: Context): String {
        return context.getString(StringResourceIds.ga_category_activity)
    }

    override fun getHint(context: Context): String {
        return context.getString(StringResourceIds.ga_action_addshoppingcart)
    }

    /**
     * Shares this action name with DefaultCartAction and the product page actions.
     */
    override val name: String
        get() = "com.torlanix.product.ADD_TO_CART"
}
