/*
 * Supplies the promote page add-to-cart texts from string resources and marks the action
 * selectable.
 */
package app.ui.widget

import android.content.Context
import app.resources8.StringResourceIds

class PromotePageCartAction : CartActionBase() {

    override fun getDisplayText(context: Context): String {
        return context.getString(StringResourceIds.ga_action_addshoppingcartsku)
    }

    override fun getDescription(context: Context): String {
        return context.getString(StringResourceIds.ga_category_promotepage)
    }

    override fun getHint(context: Context): String {
        return context.getString(StringResourceIds.ga_action_addshoppingcart)
    }

    /**
     * Unlike PromotePageShoppingCartAction, it reports the plain ADD_TO_CART name.
     */
    override val name: String
        get() = "com.torlanix.product.ADD_TO_CART"

    /**
     * Needed because the base marks only ActivityCartAction selectable.
     */
    override val isSelectable: Boolean
        get() = true
}
