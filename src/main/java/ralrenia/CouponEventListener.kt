/*
 * Turns coupon list actions into changes on the fragment's view model, or into navigation. The
 * selection actions rebuild couponList from its current value and post it, copying each item with
 * a new isSelected flag. Title clicks and removals both go to the fragment's handleCouponClick.
 */
package ralrenia

import com.torlanix.module.shoppingcart.ui.checksalepage.ralrenia.RalreNiaFragment
import app.promotion2.CouponType
import coupon.selector.RalreNiaAdapter
import app.cart2.CouponItem
import app.route.args.CouponRouteFactory

class CouponEventListener(private val fragment: RalreNiaFragment) : RalreNiaAdapter.OnCouponActionListener {

    /**
     * Acts as a single choice among CyteRo items: the matching item's flag flips and every other
     * CyteRo is cleared. For example, tapping an already selected match deselects them all. Items
     * of other types pass through unchanged.
     */
    override fun onCouponSelected(couponPlanId: Long, couponCodeId: Long) {
        // If couponList has no value, null is posted.
        fragment.viewModel.couponList.postValue(fragment.viewModel.couponList.value?.map {
            when (it) {
                is CouponItem.CyteRo -> {
                    if (it.id == couponPlanId && it.slaveId == couponCodeId) {
                        it.copy(isSelected = !it.isSelected)
                    } else {
                        it.copy(isSelected = false)
                    }
                }
                else -> it
            }
        })
    }

    /**
     * Applies the same single-choice toggle, but over ShippingCoupon items.
     */
    override fun onCouponDeselected(couponPlanId: Long, couponCodeId: Long) {
        fragment.viewModel.couponList.postValue(fragment.viewModel.couponList.value?.map {
            when (it) {
                is CouponItem.ShippingCoupon -> {
                    if (it.id == couponPlanId && it.slaveId == couponCodeId) {
                        it.copy(isSelected = !it.isSelected)
                    } else {
                        it.copy(isSelected = false)
                    }
                }
                else -> it
            }
        })
    }

    override fun onTitleClicked(couponId: Long, couponSlaveId: Long) {
        fragment.handleCouponClick(couponId, couponSlaveId)
    }

    override fun onCouponDetailRequested(
        couponId: Long,
        couponCodeId: Long,
        couponType: CouponType?
    ) {
        // Point-exchange coupons open the detail page with their own origin argument; any other
        // type, or a null type, uses the gift coupon argument.
        val arg = if (couponType == CouponType.POINT_EXCHANGE) {
            "arg_from_shopping_cart_gift_coupon_point_exchange"
        } else {
            "arg_from_shopping_cart_gift_coupon"
        }

        CouponRouteFactory.routeCouponDetail(couponId, couponCodeId, arg).navigate(fragment._context, null)
    }

    /**
     * Unlike the two handlers above, only the matching GiftCoupon flips and the others keep their
     * state, so several can be selected at once.
     */
    override fun onPromoCodeChanged(couponId: Long, couponSlaveId: Long) {
        fragment.viewModel.couponList.postValue(fragment.viewModel.couponList.value?.map {
            when (it) {
                is CouponItem.GiftCoupon -> {
                    if (it.id == couponId && it.slaveId == couponSlaveId) {
                        it.copy(isSelected = !it.isSelected)
                    } else {
                        it
                    }
                }
                else -> it
            }
        })
    }

    override fun onClose() {
        fragment.viewModel.removeReferralCode()
    }

    override fun onCouponRemoved(couponPlanId: Long, couponCodeId: Long) {
        fragment.handleCouponClick(couponPlanId, couponCodeId)
    }
}
