package coupon.detail

import android.view.View

/**
 * Builds the coupon detail for a gift coupon opened from the point exchange list
 * ("arg_from_point_exchange_gift_coupon", also chosen for a gift coupon opened by link): the gift
 * card on top, the stores and features, the points it costs, its periods and rules, and the
 * exchange buttons.
 */
class PointExchangeGiftCouponPresenter(private val view: CouponDetailView) : CouponClickCallback {

    override fun onClick(v: View) {
        view.addTopView(view.getGiftCouponViewForPointExchange())
        view.addStoreInfo(view.giftFlag)
        view.addGiftFeatures(view.giftFlag)
        view.addExchangePointItem()
        view.resetTakePeriod()
        view.addUsableArea(view.giftFlag)
        view.addBranchStore()
        view.addName()
        view.addDescription()
        view.addNotice()
        view.addUseRules()

        view.updatePointExchangeButtons()
        view.showOnlyView(v)
    }
}
