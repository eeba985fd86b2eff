/*
 * Wraps the product page share menu item and narrows its action provider to
 * ProductPageShareActionProvider.
 */
package com.torlanix.base.menu.searchview

import android.view.MenuItem
import androidx.core.view.ActionProvider
import androidx.core.view.MenuItemCompat
import com.torlanix.base.menu.shareview.ProductPageShareActionProvider

class ProductShareMenuItem(override val menuItem: MenuItem) : ShareMenuItem(menuItem) {

    /**
     * Null when the item has no provider or has one of another type, such as a plain
     * ShareActionProvider.
     */
    override val actionProvider: ActionProvider? get() =
        MenuItemCompat.getActionProvider(menuItem) as? ProductPageShareActionProvider
}
