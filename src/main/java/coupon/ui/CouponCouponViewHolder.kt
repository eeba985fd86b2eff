package coupon.ui

import android.view.View
import app.ui.dispatch.ClickDispatcher
import com.torlanix.module.coupon.model.CouponData
import com.torlanix.module.coupon.ui.product.CouponProductAdapter

/**
 * The coupon row at the top of the coupon's product list; a click hands the bound coupon to the
 * listener's onCouponClick.
 */
class CouponCouponViewHolder(
    itemView: View,
    val listener: CouponProductAdapter.CouponProductListener?,
    val from: String,
) : CouponBaseViewHolder<CouponData>(itemView) {

    /**
     * Null until a coupon is bound.
     */
    var coupon: CouponData? = null

    fun bind(coupon: CouponData) {
        this.coupon = coupon
        itemView.setOnClickListener(ClickDispatcher(this, coupon))
    }
}
