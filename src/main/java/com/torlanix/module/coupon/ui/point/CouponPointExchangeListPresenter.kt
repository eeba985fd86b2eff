package com.torlanix.module.coupon.ui.point

import android.view.View
import couponpoint.CouponPointView
import java.math.BigDecimal

class CouponPointExchangeListPresenter(var request: CouponPointManager) {
    var activity: CouponPointView? = null
    var pointBalance: BigDecimal? = null

    fun loadTotalPointData() {
        (activity as CouponPointExchangeListActivity).progressBar.visibility = View.VISIBLE
        request.getPointData(PointListCallback(this))
    }

    /** Each time the screen shows, the balance and the coupons are loaded again. */
    fun onResume() = loadTotalPointData()

    /** Takes the loaded points back to this presenter (read by CouponPointListObserver). */
    class PointListCallback(@JvmField val presenter: CouponPointExchangeListPresenter) : CouponPointManager.CouponPointHandler
}
