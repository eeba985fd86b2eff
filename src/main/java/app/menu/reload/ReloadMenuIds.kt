package app.menu.reload

import com.torlanix.R

/**
 * Resource ids of the reload menu item and its icon view.
 */
object ReloadMenuIds {
    @JvmField
    val reloadMenu = R.menu.reload_menu
    @JvmField
    val reloadIcon = R.id.action_view_reload_icon
}
