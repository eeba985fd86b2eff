/*
 * A fixed "add line" entry: its title is read from string resources on every access, it routes
 * only by the name "sidebaraddLine" with no bundle, and it has no icon, children or badge.
 */
package sidebar

import android.os.Bundle
import app.resource.ContextResourceProvider
import app.resources8.StringResourceIds

class AddLineItem : SideBarItem {
    override val sideBarTitle: String
        get() = ContextResourceProvider.getInstance().providerAppContext().getString(StringResourceIds.sidebar_item_addline)

    override val drawable: Int
        get() = 0

    override val navigateName: String?
        get() = "sidebaraddLine"

    override val bundle: Bundle?
        get() = null

    /**
     * The setter discards the value, so expend always reads false.
     */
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
