/*
 * Resource ids for the share menu and for the icon inside the share action view, which Java
 * callers reach through ShareMenuItemKt.
 */
@file:JvmName("ShareMenuItemKt")

package com.torlanix.base.menu.searchview

import app.resources.MenuIds
import app.resources.ViewIds

val SHARE_MENU_RES_ID = MenuIds.share_menu

val SHARE_ICON_RES_ID = ViewIds.action_view_share_icon
