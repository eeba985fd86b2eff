package coupon.main

import android.os.Bundle

import com.torlanix.module.coupon.ui.CouponTab
import com.torlanix.module.coupon.ui.main.CouponMainFragment

class TabArgsProvider(
    private val tab: CouponTab,
    private val fragment: CouponMainFragment
) : () -> Bundle {
    /**
     * Built lazily, so the sub tab is read when the route runs, not when it is configured.
     */
    override fun invoke(): Bundle {
        // Falls back to the route's sub tab when no state is pending
        val tabState = fragment.viewModel.stateLiveData.value
        val subTabToUse = tabState?.subTab ?: fragment.route.subTab
        return tab.createArgs(
            subTab = subTabToUse
        ) ?: Bundle()
    }
}
