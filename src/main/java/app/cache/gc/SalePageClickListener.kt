/*
 * Binds a click on a sale page row to the item view's listener, which is told to remove or add the
 * wrapped item.
 */
package app.cache.gc

import android.view.View
import com.torlanix.module.shoppingcart.ui.checksalepage.viewholder.SalePageGiftCouponItemView

class SalePageClickListener(
    private val salePageItemView: SalePageGiftCouponItemView,
    private val wrapper: SalePageItemWrapper,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // the action selects which listener callback is invoked
        when (action) {
            // Only action 0 removes; any other value adds. With no listener set, the click does
            // nothing.
            0 -> {
                salePageItemView.onItemClickListener?.onSalePageRemoved(wrapper.salePageItem)
            }
            else -> {
                salePageItemView.onItemClickListener?.onSalePageAdded(wrapper.salePageItem)
            }
        }
    }
}
