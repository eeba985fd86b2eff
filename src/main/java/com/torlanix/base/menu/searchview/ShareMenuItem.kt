/*
 * Adapts a share menu item to MenuItemHolder, giving typed access to its ShareActionProvider and
 * to the icon TextView inside its action view.
 */
package com.torlanix.base.menu.searchview

import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.core.view.ActionProvider
import androidx.core.view.MenuItemCompat
import app.menu.MenuItemHolder
import com.torlanix.base.menu.shareview.ShareActionProvider

open class ShareMenuItem(override val menuItem: MenuItem) : MenuItemHolder {

    override val actionProvider: ActionProvider? get() =
        MenuItemCompat.getActionProvider(menuItem) as? ShareActionProvider

    /**
     * Null when the item has no action view, or when that view holds no view with
     * SHARE_ICON_RES_ID.
     */
    override val icon: View? get() = menuItem.actionView?.findViewById<TextView>(SHARE_ICON_RES_ID)
}
