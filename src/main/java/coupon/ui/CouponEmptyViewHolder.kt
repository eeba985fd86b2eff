package coupon.ui

import android.view.View
import com.torlanix.R
import com.torlanix.module.coupon.model.CouponData
import com.torlanix.module.coupon.ui.product.CouponProductAdapter

/**
 * The row shown instead of products for a coupon used only in stores (view type 3): its button
 * leads to the stores through the listener's onMoreClick.
 */
class CouponEmptyViewHolder(
    itemView: View,
    val listener: CouponProductAdapter.CouponProductListener?,
) : CouponBaseViewHolder<CouponData>(itemView) {

    /**
     * Null until a coupon is bound.
     */
    var coupon: CouponData? = null

    fun bind(coupon: CouponData) {
        this.coupon = coupon
        itemView.findViewById<View>(R.id.coupon_product_btn).setOnClickListener { listener?.onMoreClick() }
    }
}
