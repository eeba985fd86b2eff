/*
 * A title-only entry built from either literal text or a string resource id. The id form resolves
 * the text once at construction, whereas ResTitleItem resolves it on every read. It has no route,
 * bundle, children or badge.
 */
package sidebar

import android.os.Bundle
import app.resource.ContextResourceProvider

@Suppress("ConvertSecondaryConstructorToPrimary")
class TitleItem : SideBarItem {
    constructor(title: String)
    {
        this.sideBarTitle = title
    }

    constructor(titleId: Int)
    {
        this.sideBarTitle = ContextResourceProvider.getInstance().providerAppContext().getString(titleId)
    }

    override val sideBarTitle: String?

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
