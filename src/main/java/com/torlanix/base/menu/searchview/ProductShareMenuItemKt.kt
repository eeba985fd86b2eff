/*
 * Holds the product share menu resource id, which Java callers reach through
 * ProductShareMenuItemKt.
 */
@file:JvmName("ProductShareMenuItemKt")

package com.torlanix.base.menu.searchview

import app.resources.MenuIds

val PRODUCT_SHARE_MENU_RES_ID = MenuIds.product_share_menu
