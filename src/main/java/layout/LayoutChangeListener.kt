/*
 * Contract for running a callback together with optional left and right view groups.
 */
package layout

import android.view.ViewGroup

interface LayoutChangeListener {
    fun runWithLayout(callback: () -> Unit, left: ViewGroup?, right: ViewGroup?)
}
