package coupon.detail

import app.api.url.ApiUrls
import app.coupon2.SelectionChangeListener
import app.route.args.CouponRouteFactory
import com.google.gson.Gson
import com.torlanix.module.coupon.service.CouponStatusHelper

/**
 * OK of the "exchange way" dialog of a gift coupon usable both online and offline: with the
 * shopping cart way chosen the points exchange runs for the online channel, otherwise the member
 * picks the store to exchange at, as for an offline-only gift coupon.
 */
class ExchangeWayListener(private val view: CouponDetailView) : SelectionChangeListener {

    override fun onChanged(isSelected: Boolean) {
        if (isSelected) {
            view.showExchangeDialog(CouponStatusHelper.CouponChannel.Online)
        } else {
            val coupon = view.coupon
            CouponRouteFactory.routeCouponSelectStore(
                Gson().toJson(coupon),
                ApiUrls.getCyteroExchangeLocationUrl(coupon.cyteroId.toString())
            ).navigate(view.context, null)
        }
    }
}
