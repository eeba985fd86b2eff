/*
 * A title-only entry that keeps a string resource id and resolves it on every read of sideBarTitle
 * rather than at construction. With no route, bundle or children, selecting it leads nowhere.
 */
package sidebar

import android.os.Bundle
import app.resource.ContextResourceProvider

@Suppress("ConvertSecondaryConstructorToPrimary")
class ResTitleItem : SideBarItem {
    private val stringId: Int

    constructor(stringId: Int)
    {
        this.stringId = stringId
    }

    override val sideBarTitle: String?
        get() = ContextResourceProvider.getInstance().providerAppContext().getString(stringId)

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
