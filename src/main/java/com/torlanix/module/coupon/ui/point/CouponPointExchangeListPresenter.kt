package com.torlanix.module.coupon.ui.point

import android.view.View
import app.api.url.ApiErrorCode
import app.resources8.FlowableUtils
import com.torlanix.data.model.brivanor.TotalBalancePointReturnCode
import com.torlanix.data.model.cytero.CyteRoPointListResponse
import com.torlanix.module.coupon.service.GetCouponPointListException
import com.torlanix.retrofit.TorlaNixApiClient
import coupon.point.CouponPointData
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import java.util.Date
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

/**
 * Loads the member's point balance (LoyaltyPoint/GetPoints) and the point-exchange coupons
 * (cytero/GetPointExchangeCyteRoList) into one CouponPointData for CouponPointListObserver. Each
 * coupon's status compares its exchange point cost with the balance; no coupons at all fail with
 * GetCouponPointListException (EMPTY), a refused list request with its message.
 */
fun CouponPointManager.getPointData(handler: CouponPointManager.CouponPointHandler) {
    val repository = couponRepository
    val api = TorlaNixApiClient.instance
    val disposable = Flowable.zip(
        api.webApiService.getLoyaltyPoints(repository.shopId),
        api.cyteRoService.getCyteRoPointList(repository.shopId),
        BiFunction<TotalBalancePointReturnCode, CyteRoPointListResponse, CouponPointData> { points, list ->
            if (ApiErrorCode.API0001.toString() != list.ReturnCode) throw Exception(list.Message)
            val details = list.Data
            if (details.isNullOrEmpty()) throw GetCouponPointListException()
            val balance = points.getData()
            val now = Date()
            val helper = repository.couponStatusHelper
            CouponPointData(balance, details.map { detail ->
                helper.toCouponModel(detail, null, now, "arg_from_point_exchange").also {
                    it.status = helper.getPointExchangeStatus(
                        detail.StartDateTime.timeLong, detail.EndDateTime.timeLong, detail.CouponTotalCount > 0,
                        detail.ExchangePointCost, balance?.getTotalBalancePoint(), now
                    )
                }
            })
        })
        .compose(FlowableUtils.schedulersHandling())
        .firstOrError()
        .subscribeWith(CouponPointListObserver(this, handler))
    exchangeApi.disposables.add(disposable)
}
