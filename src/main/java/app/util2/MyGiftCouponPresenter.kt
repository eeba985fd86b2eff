package app.util2

import android.view.View
import coupon.detail.CouponClickCallback
import coupon.detail.CouponDetailView

/**
 * Builds the coupon detail for a gift coupon the member already holds ("arg_from_my_gift_coupon"):
 * the gift card on top, the stores and features, its periods and rules, and the use buttons.
 */
class MyGiftCouponPresenter(private val view: CouponDetailView) : CouponClickCallback {

    override fun onClick(v: View) {
        view.addTopView(view.getMyGiftCouponView())
        view.addStoreInfo(true)
        view.addGiftFeatures(true)
        view.resetTakePeriod()
        view.addUsableArea(true)
        view.addBranchStore()
        view.addName()
        view.addDescription()
        view.addNotice()
        view.addUseRules()

        view.updateGiftButtons()
        view.showOnlyView(v)
    }
}
