/*
 * A fan page entry whose route and bundle come from the caller. Its title is resolved once at
 * construction from the application's strings, and its badge is the only thing that can change
 * afterwards.
 */
package sidebar

import android.os.Bundle
import app.resource.ContextResourceProvider
import app.resources8.StringResourceIds

class FanPageItem(override val navigateName: String, override val bundle: Bundle) : SideBarItem {

    override val sideBarTitle: String =
        ContextResourceProvider.getInstance().providerApplication().getString(StringResourceIds.sidebar_item_fanpage)

    override val drawable: Int
        get() = 0

    override var expend: Boolean
        get() = false
        set(value) {
        }
    override val nextList: MutableList<SideBarItem>?
        get() = null
    override var badge: String? = null
}
