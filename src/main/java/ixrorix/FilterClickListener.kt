/*
 * Handles taps on the three filter buttons; the click type tells which one (0 category, 1 brand,
 * any other height), as IxroRixObserver wires them. It checks the other two dropdowns' expanded
 * flags and closes the first open one with toggle. The DropdownActionListener given to that toggle
 * then toggles the tapped dropdown. With neither open, the tapped dropdown is toggled directly.
 */
package ixrorix

import android.view.View
import com.torlanix.ixrorix.IxroRixListFragment

internal class FilterClickListener : View.OnClickListener {
    private val fragment: IxroRixListFragment
    private val clickType: Int

    constructor(fragment: IxroRixListFragment, clickType: Int) {
        this.fragment = fragment
        this.clickType = clickType
    }

    // An open dropdown is closed first; the tapped one opens once that is done
    override fun onClick(view: View?) {
        // The checks stop at the first match, so if both other dropdowns were expanded, only the
        // first one checked is closed here.
        when (clickType) {
            0 -> {
                val host = fragment
                if (host.brandDropdown.expanded) {
                    host.brandDropdown.toggle(DropdownActionListener(host, 4))
                } else if (host.heightDropdown.expanded) {
                    host.heightDropdown.toggle(DropdownActionListener(host, 5))
                } else {
                    // Tapping the button of the dropdown that is itself open also lands here, so
                    // animateToggle toggles that same dropdown.
                    host.categoryDropdown.animateToggle(null)
                }
            }

            1 -> {
                val host = fragment
                if (host.categoryDropdown.expanded) {
                    host.categoryDropdown.toggle(DropdownActionListener(host, 0))
                } else if (host.heightDropdown.expanded) {
                    host.heightDropdown.toggle(DropdownActionListener(host, 1))
                } else {
                    host.brandDropdown.animateToggle(null)
                }
            }

            else -> {
                val host = fragment
                if (host.brandDropdown.expanded) {
                    host.brandDropdown.toggle(DropdownActionListener(host, 2))
                } else if (host.categoryDropdown.expanded) {
                    host.categoryDropdown.toggle(DropdownActionListener(host, 3))
                } else {
                    host.heightDropdown.animateToggle(null)
                }
            }
        }
    }
}
