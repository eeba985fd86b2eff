/*
 * A page-level entry built from a CustomSideBarItem. It reuses that node's CMS data, builds fresh
 * CustomSideBarItem children from the child list, and keeps its own expanded state. Unlike
 * CustomSideBarItem, its bundle always carries the node's link URL, even when the node has
 * children.
 */
package sidebar

import android.os.Bundle
import app.resource.ContextResourceProvider
import app.resources8.StringResourceIds
import com.torlanix.data.model.cms.attribute.customsidebar.CustomSideBarFirstLevel

class CustomSideBarPageItem(sideBarCustomPage: SideBarItem) :
    SideBarItem {
    private var expanded: Boolean = false
    /**
     * Throws ClassCastException for any other SideBarItem type.
     */
    private val firstLevel: CustomSideBarFirstLevel = (sideBarCustomPage as CustomSideBarItem).firstLevel
    private val children = mutableListOf<CustomSideBarItem>()
    private val title: String?
    override val bundle: Bundle?

    init {
        firstLevel.childList?.forEach { children += CustomSideBarItem(it) }
        title =
            if (firstLevel.text.isNullOrEmpty()) {
                ContextResourceProvider.getInstance().providerAppContext().getString(StringResourceIds.sidebar_item_custom_default)
            } else {
                firstLevel.text
            }

        val linkUrl = firstLevel.linkUrl

        bundle = Bundle().apply { putString("com.torlanix.cms.customlinkurl", linkUrl) }
    }

    override var expend: Boolean
        get() = expanded
        set(value) {
            expanded = value
        }

    /**
     * Returns null instead of an empty list when there are no children, so the entry reads as a
     * leaf. Two child nodes, for example, give a two-element list.
     */
    override val nextList: MutableList<SideBarItem>?
        get() = if (children.size > 0) {
            children as MutableList<SideBarItem>?
        } else {
            null
        }

    override val sideBarTitle: String?
        get() = title

    override val drawable: Int
        get() = 0

    override val navigateName: String
        get() = CustomLink

    override var badge: String?
        get() = null
        set(value) {
        }

    companion object {
        const val CustomLink = "CustomSidebar"
    }
}
