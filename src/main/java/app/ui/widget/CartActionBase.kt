/*
 * Gives every cart action default texts, name and flags, which subclasses override where they
 * differ; isEnabled holds only for BuyNowAction.
 */
package app.ui.widget

import android.content.Context

open class CartActionBase : DisplayableItem {

    override val name: String
        get() = ""

    override fun getDisplayText(context: Context): String {
        return ""
    }

    override fun getDescription(context: Context): String {
        return ""
    }

    /**
     * Only ActivityCartAction passes this check; other subclasses override it to be selectable.
     */
    override val isSelectable: Boolean
        get() = this is ActivityCartAction

    override val isEnabled: Boolean
        get() = this is BuyNowAction

    override fun getHint(context: Context): String {
        return ""
    }
}
