/*
 * Acts as the callback a closing dropdown is given, and when called it toggles a dropdown chosen
 * by the action code, passing no callback of its own.
 */
package ixrorix

import com.torlanix.ixrorix.IxroRixListFragment
import com.torlanix.ixrorix.order.DropdownLayout

// Opens the next dropdown after the previously open one has been closed
internal class DropdownActionListener : DropdownLayout.DropdownSelectionCallback {
    private val fragment: IxroRixListFragment
    private val action: Int

    constructor(fragment: IxroRixListFragment, action: Int) {
        this.fragment = fragment
        this.action = action
    }

    override fun dispatchAction() {
        // Codes come in pairs from FilterClickListener, one code for each dropdown that might have
        // been open. 0 and 1 toggle brand, 2 and 3 toggle height, and 4 or any other value toggles
        // category. For example, tapping category while height is open passes 5, which falls to
        // else.
        when (action) {
            0 -> {
                val host = fragment
                host.brandDropdown.animateToggle(null)
            }

            1 -> {
                val host = fragment
                host.brandDropdown.animateToggle(null)
            }

            2 -> {
                val host = fragment
                host.heightDropdown.animateToggle(null)
            }

            3 -> {
                val host = fragment
                host.heightDropdown.animateToggle(null)
            }

            4 -> {
                val host = fragment
                host.categoryDropdown.animateToggle(null)
            }

            else -> {
                val host = fragment
                host.categoryDropdown.animateToggle(null)
            }
        }
    }
}
