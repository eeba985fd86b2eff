/*
 * Holds the close menu and close-icon resource IDs as static fields visible to Java.
 */
package app.menu2

import com.torlanix.R

/**
 * @description 菜单项的唯一ID集合
 */

object MenuIds {
    @JvmField
    val closeMenu = R.menu.close_menu
    @JvmField
    val closeIcon = R.id.action_view_close_icon
}
