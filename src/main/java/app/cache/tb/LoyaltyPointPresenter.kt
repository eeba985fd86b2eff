/*
 * Bridges loyalty-point events from the checkout footer to the UI: messages appear in a yes/no
 * dialog whose second button opens the loyalty-point rules page, a points tap opens
 * LoyaltyPointDialog, and point changes are forwarded to the footer view's onDataChanged callback.
 */
package app.cache.tb

import android.content.Context
import android.content.DialogInterface
import app.cache.gc.DismissClickListener
import app.cache.gh.NavigationHelper
import app.dialog2.DialogHelper
import app.resources8.StringResourceIds
import app.shoppingcart.loyaltypoint.LoyaltyPointListener
import com.torlanix.module.shoppingcart.ui.checksalepage.loyaltypoint.LoyaltyPointFooterView
import java.math.BigDecimal

class LoyaltyPointPresenter(
    private val footerView: LoyaltyPointFooterView,
    private val context: Context,
) : LoyaltyPointListener {
    override fun showMessage(description: String) {
        DialogHelper.showYesNoDialog(
            context,
            description, true,
            context.getString(StringResourceIds.ok),
            DismissClickListener.INSTANCE,
            context.getString(com.torlanix.R.string.shoppingcart_loyalty_point_know_more),
            DialogInterface.OnClickListener { _, _ -> NavigationHelper.createLoyaltyPointRule().launch(context) },
        )
    }

    override fun onPointsClick(data: CheckoutInput) {
        // LoyaltyPointDialog is given a non-null callback, so when the footer has none, changes
        // made in the dialog go to an object that ignores them.
        val onDataChanged = footerView.onDataChanged ?: NoOpDataChangedCallback
        LoyaltyPointDialog(context, data, onDataChanged).show()
    }

    override fun onPointsChanged(verificationRequired: Boolean, checkoutPoints: BigDecimal, checkoutDiscountPrice: BigDecimal) {
        // A null footer callback makes this call skip silently.
        footerView.onDataChanged?.invoke(verificationRequired, checkoutPoints, checkoutDiscountPrice)
    }

    private object NoOpDataChangedCallback : (Boolean, BigDecimal, BigDecimal) -> Unit {
        override fun invoke(p1: Boolean, p2: BigDecimal, p3: BigDecimal) {
            // do nothing
        }
    }
}
