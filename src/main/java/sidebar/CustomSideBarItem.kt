/*
 * Wraps one CMS-defined custom side bar node, and its init recursively wraps the node's children,
 * building the whole subtree at construction. A node without children puts its link URL in the
 * bundle, while a parent's bundle holds a null link. Every node routes to the same CustomLink
 * name, so only the bundle tells destinations apart.
 */
package sidebar

import android.os.Bundle
import app.resource.ContextResourceProvider
import app.resources8.StringResourceIds
import com.torlanix.data.model.cms.attribute.customsidebar.CustomSideBarFirstLevel

class CustomSideBarItem(internal val firstLevel: CustomSideBarFirstLevel) :
    SideBarItem {
    private val children = mutableListOf<CustomSideBarItem>()
    private var expanded: Boolean = false
    private val title: String?
    private var linkUrl: String? = null
    override val bundle: Bundle?

    init {
        firstLevel.childList?.forEach { children += CustomSideBarItem(it) }
        title =
            if (firstLevel.text.isNullOrEmpty()) {
                ContextResourceProvider.getInstance().providerAppContext().getString(StringResourceIds.sidebar_item_custom_default)
            } else {
                firstLevel.text
            }

        // Only a leaf entry carries a link
        if (children.isEmpty()) {
            linkUrl = firstLevel.linkUrl
        }

        bundle = Bundle().apply { putString("com.torlanix.cms.customlinkurl", linkUrl) }
    }

    override var expend: Boolean
        get() = expanded
        set(value) {
            expanded = value
        }

    /**
     * An unchecked cast of the backing list, which is empty rather than null for leaves.
     */
    override val nextList: MutableList<SideBarItem>
        get() = children as MutableList<SideBarItem>

    override val sideBarTitle: String?
        get() = title

    override val drawable: Int
        get() = 0

    override var badge: String?
        get() = null
        set(value) {
        }

    override val navigateName: String
        get() = CustomLink

    companion object {
        const val CustomLink = "CustomSidebar"
    }
}
