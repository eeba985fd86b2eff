package com.torlanix.module.coupon.ui.point

import android.view.View
import coupon.point.CouponPointExchangeListView
import java.math.BigDecimal

class CouponPointExchangeListPresenter(var request: CouponPointManager) {
    var activity: CouponPointExchangeListView? = null
    var pointBalance: BigDecimal? = null

    fun loadTotalPointData() {
        (activity as CouponPointExchangeListActivity).progressBar.visibility = View.VISIBLE
        request.getPointData(object : CouponPointManager.CouponPointHandler() {
        })
    }
}
