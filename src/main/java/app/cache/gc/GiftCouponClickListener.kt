/*
 * Binds a click on a gift coupon row to the item view's listener, which is told to remove or add
 * the wrapped sale page.
 */
package app.cache.gc

import android.view.View
import com.torlanix.module.shoppingcart.ui.checksalepage.viewholder.SalePageGiftCouponItemView

class GiftCouponClickListener(
    private val couponItemView: SalePageGiftCouponItemView,
    private val wrapper: GiftCouponSalePageWrapper,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // the action selects which listener callback is invoked
        when (action) {
            // Only action 0 removes; any other value, negatives included, adds. When no listener
            // is set, the safe call makes the click do nothing.
            0 -> {
                couponItemView.onItemClickListener?.onSalePageRemoved(wrapper.telreMex)
            }
            else -> {
                couponItemView.onItemClickListener?.onSalePageAdded(wrapper.telreMex)
            }
        }
    }
}
