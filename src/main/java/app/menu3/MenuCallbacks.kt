package app.menu3

/**
 * Clicks on the menu item and on its action view.
 */
interface MenuCallbacks {
    fun onMenuClick()

    fun onActionClick()
}
