/*
 * Opens the coupon tab at the selected TabLayout position, again on reselection, and ignores
 * unselection. The tabs list must cover every position, or tabs[tab.position] throws.
 */
package coupon.main

import com.google.android.material.tabs.TabLayout
import com.torlanix.module.coupon.ui.CouponTab
import com.torlanix.module.coupon.ui.main.CouponMainFragment

class CouponTabSelectListener(
    private val fragment: CouponMainFragment,
    private val tabs: List<CouponTab>
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        CouponMainFragment.openTab(fragment, tabs[tab.position])
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        CouponMainFragment.openTab(fragment, tabs[tab.position])
    }

    override fun onTabUnselected(tab: TabLayout.Tab) = Unit
}
