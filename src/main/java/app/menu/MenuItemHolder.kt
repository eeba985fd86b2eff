package app.menu

import android.view.MenuItem
import android.view.View
import androidx.core.view.ActionProvider

/**
 * Wraps one menu item with its icon view and an optional action provider.
 */
interface MenuItemHolder {
    val menuItem: MenuItem

    /** Null while the item has no action view holding the icon. */
    val icon: View?
    val actionProvider: ActionProvider?
}
