/*
 * Supplies the free gift page add-to-cart texts from string resources and marks the action
 * selectable.
 */
package app.ui.widget

import android.content.Context
import app.resources8.StringResourceIds

/**
 * Cart Action used for Free Gift page
 */
class FreeGiftCartAction : CartActionBase() {

    override fun getDisplayText(context: Context): String {
        return context.getString(StringResourceIds.ga_action_addshoppingcartsku)
    }

    override fun getDescription(context: Context): String {
        // Uses an action resource id, not a category one, unlike the other actions' descriptions.
        return context.getString(StringResourceIds.ga_action_freegiftpage)
    }

    override fun getHint(context: Context): String {
        return context.getString(StringResourceIds.ga_action_addshoppingcart)
    }

    /**
     * Same name as DefaultCartAction.
     */
    override val name: String
        get() = "com.torlanix.product.ADD_TO_CART"

    override val isSelectable: Boolean
        get() = true
}
