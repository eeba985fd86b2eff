/*
 * Contract for a navigation entry: its action, active-state toggling and reset.
 */
package app.customui

import com.torlanix.data.model.customui.NavigationAction

interface NavigationItem {
    val action: NavigationAction?
    fun setIconActive(isActive: Boolean)
    fun reset()
}
