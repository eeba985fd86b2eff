/*
 * Wraps a MenuItem and exposes its action provider, icon view and item through MenuItemHolder,
 * choosing between close and reload behavior by an integer type. Type 0 selects the close variant,
 * and every other value selects reload. Each property is computed again on every read rather than
 * cached.
 */
package app.menu2

import android.view.MenuItem
import android.view.View
import androidx.core.view.ActionProvider
import androidx.core.view.MenuItemCompat
import app.menu.MenuItemHolder
import app.menu.reload.ReloadMenuIds
import com.torlanix.base.menu.closeview.CloseActionProvider
import com.torlanix.base.menu.reloadview.ReloadActionProvider

/**
 * @description 封装了 menuItem 和 actionProvider，提供了一个简洁的接口来访问和操作它们
 */
class MenuItemWrapper(
    private val item: MenuItem, private val type: Int
) : MenuItemHolder {
    companion object {
        private const val TYPE_CLOSE = 0
    }

    /**
     * Returns null when the item's provider is not the class expected for the type, e.g. type 0
     * with a ReloadActionProvider attached.
     */
    override val actionProvider: ActionProvider? get() {
        return when (type) {
            TYPE_CLOSE -> {
                val actionProvider = MenuItemCompat.getActionProvider(item)
                if (actionProvider is CloseActionProvider) actionProvider else null
            }
            else -> {
                val actionProvider = MenuItemCompat.getActionProvider(item)
                if (actionProvider is ReloadActionProvider) actionProvider else null
            }
        }
    }

    override val icon: View get() {
        return when (type) {
            // Throws if the item has no action view or that view lacks the expected icon ID, so
            // the item's action layout must be set before this is read.
            TYPE_CLOSE -> item.actionView!!.findViewById<View>(MenuIds.closeIcon)!!
            else -> item.actionView!!.findViewById<View>(ReloadMenuIds.reloadIcon)!!
        }
    }

    override val menuItem: MenuItem get() {
        return when (type) {
            TYPE_CLOSE -> item
            else -> item
        }
    }
}
