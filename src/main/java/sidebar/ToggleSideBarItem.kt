/*
 * An entry that carries on/off state through ToggleItem instead of a title or route. Enabled can
 * change after construction, while visible stays as the constructor set it. Both default to false,
 * and expend and badge discard any value assigned.
 */
package sidebar

import android.os.Bundle

class ToggleSideBarItem constructor(
    private var isEnabled: Boolean = false,
    private var isVisible: Boolean = false
) : SideBarItem, ToggleItem {

    override fun isEnabled() = isEnabled

    override fun setEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    override fun isVisible() = isVisible

    override val nextList: List<SideBarItem>?
        get() = null

    override val drawable: Int
        get() = 0

    override val sideBarTitle: String?
        get() = null

    override val navigateName: String?
        get() = null

    override val bundle: Bundle?
        get() = null

    override var expend: Boolean
        get() = false
        set(value) {
        }
    override var badge: String?
        get() = null
        set(value) {
        }
}
