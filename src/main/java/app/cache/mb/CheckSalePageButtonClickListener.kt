/*
 * Dialog click handler that forwards a next-step alert button's action type and path to the
 * presenter's applyCoupon.
 */
package app.cache.mb

import android.content.DialogInterface
import app.cart.promotion.NextStepAlertWrapper
import com.torlanix.module.shoppingcart.ui.checksalepage.ShoppingCartCheckSalePageFragment

class CheckSalePageButtonClickListener(
    private val fragment: ShoppingCartCheckSalePageFragment,
    private val button: NextStepAlertWrapper.ButtonAction,
    private val index: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Both branches make the same call, so index does not change the outcome. A null button
        // path is passed on as an empty string.
        when (index) {
            0 -> {
                fragment.presenter.applyCoupon(button.type, button.path ?: "")
            }
            else -> {
                fragment.presenter.applyCoupon(button.type, button.path ?: "")
            }
        }
    }
}
