/*
 * A heading for the category section: the title is read from string resources on each access, and
 * there is no route, bundle or children, so selecting it leads nowhere and it never expands.
 */
package sidebar

import android.os.Bundle
import app.resource.ContextResourceProvider
import app.resources8.StringResourceIds

class CategorySectionItem : SideBarItem {
    override val sideBarTitle: String?
        get() = ContextResourceProvider.getInstance().providerAppContext().getString(StringResourceIds.sidebar_section_category)

    override val drawable: Int
        get() = 0

    override val navigateName: String?
        get() = null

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
