/*
 * Forwards clicks on a gift coupon row to the holder's listener. Action 0 requests coupon detail
 * with the dispatch type, and any other action calls onPromoCodeChanged. A wrapper that is not a
 * GiftCoupon makes the cast throw.
 */
package coupon.ui2

import android.view.View
import app.cart2.CouponItem

class GiftCouponClickListener(
    val holder: CouponViewHolder,
    val wrapper: CouponItem,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> holder.listener.onCouponDetailRequested(
                (wrapper as CouponItem.GiftCoupon).id,
                wrapper.slaveId,
                wrapper.dispatchType
            )
            else -> holder.listener.onPromoCodeChanged(
                (wrapper as CouponItem.GiftCoupon).id,
                wrapper.slaveId
            )
        }
    }
}
