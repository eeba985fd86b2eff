/*
 * A member barcode entry with a route and bundle supplied by the caller. Its title is resolved
 * once at construction through the app context, and only its badge can change later.
 */
package sidebar

import android.os.Bundle
import app.resource.ContextResourceProvider
import app.resources8.StringResourceIds

class MemberBarcodeItem(override val navigateName: String, override val bundle: Bundle) : SideBarItem {

    override val sideBarTitle: String =
        ContextResourceProvider.getInstance().providerAppContext().getString(StringResourceIds.sidebar_item_member_barcode)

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
