/*
 * Each call inflates the menu resource that belongs to one MenuAction, finds that resource's item
 * by view id, and wraps the item in a MenuItemHolder. Share and product share get their own holder
 * types. Close and reload share MenuItemWrapper and are told apart by its second argument, 0 or 1.
 * Because inflate adds items to the menu, calling this twice for the same action on one menu
 * inflates that resource twice.
 */
package app.menu

import android.app.Activity
import android.view.Menu
import app.menu2.MenuIds
import app.menu2.MenuItemWrapper
import app.menu.reload.ReloadMenuIds
import app.resources.ViewIds
import com.torlanix.base.menu.MenuAction
import com.torlanix.base.menu.searchview.PRODUCT_SHARE_MENU_RES_ID
import com.torlanix.base.menu.searchview.ProductShareMenuItem
import com.torlanix.base.menu.searchview.SHARE_MENU_RES_ID
import com.torlanix.base.menu.searchview.ShareMenuItem

/**
 * Creates a menu item based on the given MenuAction.
 * Inflates the corresponding menu resource and wraps it in the appropriate
 * MenuItemHolder implementation.
 */
object MenuItemFactory {
@JvmStatic
fun createMenuItem(activity: Activity, menu: Menu, menuItem: MenuAction): MenuItemHolder {
    // This when has no else branch, so the compiler requires a branch for every MenuAction, and a
    // new action will not compile until it gets one.
    return when (menuItem) {
        MenuAction.Share -> {
            activity.menuInflater.inflate(SHARE_MENU_RES_ID, menu)
            // The looked-up id must be declared in the resource just inflated, so each resource
            // and id pair has to stay in step.
            val item = menu.findItem(ViewIds.action_navi_share)
            ShareMenuItem(item)
        }

        MenuAction.ProductShare -> {
            activity.menuInflater.inflate(PRODUCT_SHARE_MENU_RES_ID, menu)
            val item = menu.findItem(ViewIds.action_navi_product_share)
            ProductShareMenuItem(item)
        }

        MenuAction.Close -> {
            activity.menuInflater.inflate(MenuIds.closeMenu, menu)
            val item = menu.findItem(ViewIds.action_navi_close)
            MenuItemWrapper(item, 0)
        }

        MenuAction.Reload -> {
            activity.menuInflater.inflate(ReloadMenuIds.reloadMenu, menu)
            val item = menu.findItem(ViewIds.action_navi_reload)
            MenuItemWrapper(item, 1)
        }
    }
}
}
