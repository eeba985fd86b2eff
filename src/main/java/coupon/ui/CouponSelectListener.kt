/*
 * Passes each clicked coupon to the owner's listener through onCouponAction. Every kind value
 * reaches the same call, and nothing happens while the owner's listener is null.
 */
package coupon.ui

import com.torlanix.module.coupon.model.CouponData
import coupon.card.CouponClickListener2

class CouponSelectListener(private val owner: CouponCouponViewHolder, private val kind: Int) : CouponClickListener2 {

    override fun onCouponClick(coupon: CouponData) {
        when (kind) {
            0 -> owner.listener?.onCouponAction(coupon)
            1 -> owner.listener?.onCouponAction(coupon)
            2 -> owner.listener?.onCouponAction(coupon)
            3 -> owner.listener?.onCouponAction(coupon)
            4 -> owner.listener?.onCouponAction(coupon)
            else -> owner.listener?.onCouponAction(coupon)
        }
    }
}
