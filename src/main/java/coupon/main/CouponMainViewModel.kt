package coupon.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.presenter.CouponDestination
import com.torlanix.module.coupon.ui.CouponTab

class CouponMainViewModel : ViewModel() {

    val stateLiveData = MutableLiveData<CouponDestination>()

    /**
     * Unknown or null main tabs open the coupon list, and a null sub tab becomes "cytero".
     */
    fun updateTabState(mainTab: String?, subTab: String?) {
        val tab = when (mainTab) {
            "ecouponhistory" -> { CouponTab.History }
            "myecoupon" -> { CouponTab.MyCoupon }
            "list" -> { CouponTab.CouponList }
            else -> { CouponTab.CouponList }
        }
        val subTab = subTab ?: "cytero"
        stateLiveData.value = CouponDestination(tab, subTab)
    }

    /**
     * The "more" button under the store coupons: opens the member's own store coupons.
     */
    fun onLoadMyStoreCouponsOrClickMore() {
        updateTabState("myecoupon", "coupon")
    }
}
