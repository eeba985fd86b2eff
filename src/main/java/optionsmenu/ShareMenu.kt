/*
 * Builds three action bar items on a menu and wires each item's custom action view to one
 * callback, so the screen can switch them on and off. The items are created and wired once, at
 * construction. After that, show only changes their visibility and can be called again and again
 * without adding items.
 */
package optionsmenu

import android.app.Activity
import android.view.Menu
import app.menu.MenuItemFactory
import app.menu3.DefaultMenuCallbacks
import closeaction.CloseActionEvent
import com.torlanix.base.menu.MenuAction
import com.torlanix.base.menu.closeview.CloseActionProvider
import com.torlanix.base.menu.reloadview.ReloadActionProvider
import com.torlanix.base.menu.shareview.ShareActionProvider
import reload.ReloadListener

/**
 * The share, reload and close items of a screen's action bar, each passing its click to
 * [callbacks]; [show] picks which of them are visible.
 */
class ShareMenu(activity: Activity, menu: Menu, private val callbacks: DefaultMenuCallbacks) {

    private val shareItem = MenuItemFactory.createMenuItem(activity, menu, MenuAction.Share)
    private val reloadItem = MenuItemFactory.createMenuItem(activity, menu, MenuAction.Reload)
    private val closeItem = MenuItemFactory.createMenuItem(activity, menu, MenuAction.Close)

    /**
     * Each listener is set only if the item's action provider has the expected type. With any
     * other provider the item stays in the menu, but its click reaches no callback.
     */
    init {
        (shareItem.actionProvider as? ShareActionProvider)?.clickListener = app.share.ShareActionListener {
            callbacks.onShareIconClicked()
        }
        (reloadItem.actionProvider as? ReloadActionProvider)?.listener = object : ReloadListener {
            override fun onReload() = callbacks.onReloadClicked()
        }
        (closeItem.actionProvider as? CloseActionProvider)?.listener = object : CloseActionEvent {
            override fun onCloseClick() = callbacks.onNavigateBack()
        }
    }

    /**
     * Each flag sets one item on its own; for example, show(false, true, true) hides share and
     * leaves reload and close visible.
     */
    fun show(isShareVisible: Boolean, isReloadVisible: Boolean, isCloseVisible: Boolean) {
        shareItem.menuItem.isVisible = isShareVisible
        reloadItem.menuItem.isVisible = isReloadVisible
        closeItem.menuItem.isVisible = isCloseVisible
    }
}
