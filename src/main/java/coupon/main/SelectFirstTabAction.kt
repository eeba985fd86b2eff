/*
 * Selects the fragment's first tab; getTabAt returns null when there are no tabs, so nothing
 * happens then.
 */
package coupon.main

import com.torlanix.module.coupon.ui.main.CouponMainFragment
import com.torlanix.nineyirouter.RouteMeta

class SelectFirstTabAction(
    private val fragment: CouponMainFragment
) : (RouteMeta) -> Unit {
    override fun invoke(it: RouteMeta) {
        fragment.mTabLayout.getTabAt(0)?.select()
    }
}
