/*
 * Contract for a menu item's views plus one alpha setter that each implementation applies its own
 * way.
 */
package app.menu3

import android.view.View

interface ShareMenuItemView {
    val views: List<View>
    fun setAlpha(alpha: Float)
}
