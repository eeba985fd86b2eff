/*
 * Lists the bottom navigation tabs, pairing each tab's string value with a string resource id held
 * in iconName.
 */
package navigation

import androidx.annotation.StringRes
import app.resources8.StringResourceIds

enum class BottomNavTab(
    val value: String,
    @StringRes
    val iconName: Int,
) {
    Home("Home", StringResourceIds.bottom_navigation_home),
    /**
     * Member takes the brivanor_actionbar_title resource, and Favorite takes
     * bottom_navigation_trace.
     */
    Member("Member", StringResourceIds.brivanor_actionbar_title),
    Search("Search", StringResourceIds.bottom_navigation_search),
    Favorite("Favorite", StringResourceIds.bottom_navigation_trace),
    ShoppingCart("ShoppingCart", StringResourceIds.bottom_navigation_shopping_cart),
    ;

    companion object
}
