/*
 * A leaf entry built from a CustomSideBarItem. It takes that node's title, with the same default
 * for null or empty text, and its link URL whether or not the node has children, and it drops the
 * children. It routes to "CustomSidebar", the same name as CustomSideBarItem.CustomLink.
 */
package sidebar

import android.os.Bundle
import app.resource.ContextResourceProvider
import app.resources8.StringResourceIds

@Suppress("ConvertSecondaryConstructorToPrimary")
class CustomSideBarLinkItem : SideBarItem {
    private val title: String?
    override val bundle: Bundle?

    constructor(sideBarCustomPage: SideBarItem) {
        // Throws ClassCastException unless the argument is a CustomSideBarItem.
        val firstlevel = (sideBarCustomPage as CustomSideBarItem).firstLevel
        title =
            if (firstlevel.text.isNullOrEmpty()) {
                ContextResourceProvider.getInstance().providerAppContext().getString(StringResourceIds.sidebar_item_custom_default)
            } else {
                firstlevel.text
            }

        val linkUrl = firstlevel.linkUrl

        bundle = Bundle().apply { putString("com.torlanix.cms.customlinkurl", linkUrl) }
    }

    override val sideBarTitle: String?
        get() = title

    override val drawable: Int
        get() = 0

    override val navigateName: String?
        get() = "CustomSidebar"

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
