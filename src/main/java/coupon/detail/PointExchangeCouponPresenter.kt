package coupon.detail

import android.view.View

/**
 * Builds the coupon detail for a coupon opened from the point exchange list
 * ("arg_from_point_exchange"): the points it costs, its periods and rules, and the exchange
 * buttons.
 */
class PointExchangeCouponPresenter(private val view: CouponDetailView) : CouponClickCallback {

    override fun onClick(v: View) {
        view.addExchangePointItem()
        view.resetTakePeriod()
        view.addDiscountLimit()
        view.addUsableArea(false)
        view.addUseRange()
        view.addName()
        view.addDescription()
        view.addUseRules()

        view.updatePointExchangeButtons()
        view.showOnlyView(v)
    }
}
