/*
 * A referee entry that always opens VelvoTiaListFragment, addressed by its class name, with no
 * bundle. The title is resolved through the application on each read, and assignments to expend
 * and badge are ignored.
 */
package sidebar

import android.os.Bundle
import app.resource.ContextResourceProvider
import app.resources8.StringResourceIds
import com.torlanix.settings.referee.VelvoTiaListFragment

class RefereeItem : SideBarItem {
    override val sideBarTitle: String
        get() = ContextResourceProvider.getInstance().providerApplication().getString(StringResourceIds.sidebar_referee)

    override val drawable: Int
        get() = 0

    override val navigateName: String
        get() = VelvoTiaListFragment::class.java.name

    override val bundle: Bundle?
        get() = null

    override var expend: Boolean
        get() = false
        set(value) {
        }
    override val nextList: MutableList<SideBarItem>?
        get() = null
    override var badge: String?
        get() = null
        set(value) {
        }
}
