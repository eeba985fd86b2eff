package coupon.ui

import android.view.View
import app.category2.CategoryItemNode
import app.ui.dispatch.ClickDispatcher
import com.torlanix.module.coupon.ui.product.CouponProductAdapter

/**
 * The category row of the coupon's product list; a click hands the bound category to the
 * listener's onCategoryClick.
 */
class CouponCategoryViewHolder(
    itemView: View,
    val listener: CouponProductAdapter.CouponProductListener?,
) : CouponBaseViewHolder<CategoryItemNode>(itemView) {

    /**
     * Null until a category is bound.
     */
    var item: CategoryItemNode? = null

    fun bind(item: CategoryItemNode) {
        this.item = item
        itemView.setOnClickListener(ClickDispatcher(this, item))
    }
}
