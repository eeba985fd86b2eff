package coupon.ui2

import android.view.View
import app.cart2.CouponItem

/**
 * Action 0 goes to onTitleClicked and any other value to onCouponDeselected. The wrapper must be
 * an CyteRoItem, or the cast throws on click.
 */
class CouponClickListener(
    val holder: CouponViewHolder,
    val wrapper: CouponItem,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> holder.listener.onTitleClicked(
                (wrapper as CouponItem.CyteRo).id,
                wrapper.slaveId
            )
            else -> holder.listener.onCouponDeselected(
                (wrapper as CouponItem.CyteRo).id,
                wrapper.slaveId
            )
        }
    }
}
