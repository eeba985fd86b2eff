package coupon.ui

import android.view.View
import app.salepage2.SalePage2
import com.torlanix.module.coupon.ui.product.CouponProductAdapter
import unnamed.ViewClickDispatcher

/**
 * Click handling is attached once, when the holder is built, not on every bind.
 */
class CouponViewHolder(
    itemView: View,
    val listener: CouponProductAdapter.CouponProductListener?,
    val viewTypeForFA: String,
) : CouponBaseViewHolder<SalePage2>(itemView) {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * This is null until an item is bound, so readers must handle that.
     */
    var item: SalePage2? = null

    init {
        itemView.setOnClickListener(ViewClickDispatcher(this))
    }

}
