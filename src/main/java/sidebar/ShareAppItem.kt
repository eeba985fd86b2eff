/*
 * A share-app entry with a route and bundle supplied by the caller. The title is looked up from
 * string resources on each read, the badge is a plain settable field, and the entry never has
 * children or expands.
 */
package sidebar

import android.os.Bundle
import app.resource.ContextResourceProvider
import app.resources8.StringResourceIds

class ShareAppItem(override val navigateName: String, override val bundle: Bundle) : SideBarItem {

    override val sideBarTitle: String
        get() = ContextResourceProvider.getInstance().providerAppContext().getString(StringResourceIds.share_app_sidebar_title)
    override val drawable: Int
        get() = 0

    override var expend: Boolean
        get() = false
        set(value) {
        }
    override var badge: String? = null
    override val nextList: MutableList<SideBarItem>?
        get() = null
}
