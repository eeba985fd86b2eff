/*
 * Names the menu actions: product share, share, reload and close.
 */
package com.torlanix.base.menu

enum class MenuAction {
    ProductShare,
    Share,
    Reload,
    Close
}
