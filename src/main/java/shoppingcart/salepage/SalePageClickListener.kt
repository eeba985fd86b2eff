/*
 * Forwards the clicked cart item to the item view's mListener, choosing the call by kind. Kind 0
 * collapses, 1 selects, 2 expands, and any other kind reports a coupon click.
 */
package shoppingcart.salepage

import android.view.View
import app.cart.CartSalePageItem
import com.torlanix.module.shoppingcart.ui.checksalepage.salepage.SalePageItemView

class SalePageClickListener(private val view: SalePageItemView, private val cartItem: CartSalePageItem, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // this.view is needed because the onClick parameter, also named view, hides the stored
            // item view.
            0 -> this.view.mListener.onItemCollapse(cartItem)
            1 -> this.view.mListener.onItemSelected(cartItem)
            2 -> this.view.mListener.onItemExpand(cartItem)
            else -> this.view.mListener.onCouponClick(cartItem)
        }
    }
}
