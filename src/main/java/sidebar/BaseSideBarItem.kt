/*
 * A reusable side bar entry whose title, icon id, navigation name and bundle are set once at
 * construction. Subclasses may extend it but cannot override these four properties. The
 * resource-id constructor resolves the string once, through the app context, and then delegates to
 * the string constructor.
 */
package sidebar

import android.os.Bundle
import app.resource.ContextResourceProvider

open class BaseSideBarItem : SideBarItem {
    final override val sideBarTitle: String?
    final override val drawable: Int
    final override val navigateName: String?
    final override val bundle: Bundle?

    constructor(
        title: String?,
        drawable: Int = 0,
        navigateName: String?,
        bundle: Bundle?
    ) {
        this.sideBarTitle = title
        this.drawable = drawable
        this.navigateName = navigateName
        this.bundle = bundle
    }

    constructor(
        titleRes: Int,
        drawable: Int = 0,
        navigateName: String?,
        bundle: Bundle?
    ) : this(ContextResourceProvider.getInstance().providerAppContext().getString(titleRes), drawable, navigateName, bundle)

    override var expend: Boolean
        get() = false
        set(value) {}

    override val nextList: MutableList<SideBarItem>?
        get() = null
    /**
     * badge is the only mutable state. It starts null and, unlike expend, keeps whatever value is
     * assigned.
     */
    override var badge: String? = null
}
