/*
 * A language entry whose route name comes from the caller. The title is read from string resources
 * each time, and there is no bundle, icon, children or badge.
 */
package sidebar

import android.os.Bundle
import app.resource.ContextResourceProvider
import app.resources8.StringResourceIds

@Suppress("ConvertSecondaryConstructorToPrimary")
class LanguageItem : SideBarItem {
    override val navigateName: String

    constructor(navigateName: String)
    {
        this.navigateName = navigateName
    }

    override val sideBarTitle: String
        get() = ContextResourceProvider.getInstance().providerAppContext().getString(StringResourceIds.sidebar_language)
    override val drawable: Int
        get() = 0
    override val bundle: Bundle?
        get() = null

    /**
     * The setter ignores the value, so this entry never expands.
     */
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
