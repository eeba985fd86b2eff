/*
 * Reads another item's title, route, bundle and badge once at construction, optionally replacing
 * its icon. Children and expansion are dropped, so the copy always appears as a collapsed leaf.
 */
package sidebar

import android.os.Bundle

class CopiedSideBarItem constructor(item: SideBarItem, drawable: Int? = null, title: String? = null) :
    SideBarItem {
    override val sideBarTitle: String? = item.sideBarTitle
    override val drawable: Int = drawable ?: item.drawable
    override val navigateName: String? = item.navigateName
    override val bundle: Bundle? = item.bundle
    override var expend: Boolean
        get() = false
        set(value) {
        }
    override val nextList: MutableList<SideBarItem>?
        get() = null
    override var badge: String? = item.badge
}
