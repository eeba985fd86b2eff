/*
 * Creates the product share menu item, installs a ProductPageShareActionProvider on it and
 * forwards that provider's clicks to the listener. setAlpha passes through to the provider's icon
 * scale, and views exposes the item's icon. The provider is read lazily, so nothing touches it
 * before the init block runs.
 */
package app.menu3

import android.app.Activity
import android.view.Menu
import android.view.View
import androidx.core.view.MenuItemCompat
import app.menu.MenuItemFactory
import com.torlanix.base.menu.MenuAction
import com.torlanix.base.menu.shareview.ProductPageShareActionProvider

class ProductShareMenuHolder(activity: Activity, menu: Menu, listener: ShareMenuListener) :
    ShareMenuItemView {

    private val shareMenuItem = MenuItemFactory.createMenuItem(activity, menu, MenuAction.ProductShare)
    private val shareActionProvider: ProductPageShareActionProvider
            by lazy {
                shareMenuItem.actionProvider as ProductPageShareActionProvider
            }
    private val shareIcon: View by lazy {
        shareMenuItem.icon!!
    }

    /**
     * The provider is installed before the lazy shareActionProvider is first read on the next
     * line, since that property casts the item's actionProvider.
     */
    init {
        MenuItemCompat.setActionProvider(
            shareMenuItem.menuItem,
            ProductPageShareActionProvider(activity),
        )
        shareActionProvider.clickListener = listener
    }

    override val views: List<View>
        get() = listOfNotNull(shareIcon)

    /**
     * The alpha value is passed on as the icon's scale, not applied as transparency.
     */
    override fun setAlpha(alpha: Float) {
        shareActionProvider.iconScale = alpha
    }
}
