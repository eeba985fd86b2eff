/*
 * Just before the tab bar's next draw, when its size is measured, sets the three dropdowns' offset
 * to its height. It then removes itself, so it runs once.
 */
package ixrorix

import android.view.ViewTreeObserver
import com.torlanix.ixrorix.IxroRixListFragment

internal class OffsetPreDrawListener : ViewTreeObserver.OnPreDrawListener {
    private val fragment: IxroRixListFragment

    constructor(fragment: IxroRixListFragment) {
        this.fragment = fragment
    }

    override fun onPreDraw(): Boolean {
        fragment.tabBar.viewTreeObserver.removeOnPreDrawListener(this)
        val measuredHeight = fragment.tabBar.measuredHeight
        fragment.categoryDropdown.setOffset(measuredHeight)
        fragment.brandDropdown.setOffset(measuredHeight)
        fragment.heightDropdown.setOffset(measuredHeight)
        // Returning true lets the pending draw proceed.
        return true
    }
}
