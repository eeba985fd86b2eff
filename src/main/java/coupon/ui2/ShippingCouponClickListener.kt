/*
 * Forwards clicks on a shipping coupon row to the holder's listener. Action 0 calls
 * onCouponRemoved and any other action onCouponSelected, both with id and slaveId. The cast throws
 * for any other CouponItem.
 */
package coupon.ui2

import android.view.View
import app.cart2.CouponItem

class ShippingCouponClickListener(
    val holder: CouponViewHolder,
    val wrapper: CouponItem,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> holder.listener.onCouponRemoved(
                (wrapper as CouponItem.ShippingCoupon).id,
                wrapper.slaveId
            )
            else -> holder.listener.onCouponSelected(
                (wrapper as CouponItem.ShippingCoupon).id,
                wrapper.slaveId
            )
        }
    }
}
