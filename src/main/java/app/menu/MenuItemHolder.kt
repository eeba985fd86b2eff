package app.menu

import android.view.MenuItem
import android.view.View
import androidx.core.view.ActionProvider

/**
 * Wraps one menu item with its icon view and an optional action provider.
 */
interface MenuItemHolder {
    fun getMenuItem(): MenuItem
    fun getIcon(): View
    fun getActionProvider(): ActionProvider?
}
