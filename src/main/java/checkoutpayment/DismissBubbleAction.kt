/*
 * Marks the promotion hint as seen, then dismisses the list view's popup if a holder exists. With
 * no holder, only the flag is written.
 */
package checkoutpayment

import app.shoppingcart.checkout2.PromotionHintPreferences
import com.torlanix.module.shoppingcart.ui.checkoutanddelivery.checkoutlist.CheckoutListView

internal class DismissBubbleAction(private val checkoutListView: CheckoutListView) : () -> Unit {
    override fun invoke() {
        val context = checkoutListView.context
        val hasSeen = PromotionHintPreferences(context)
        hasSeen.hasShownPromotionHint = true
        checkoutListView.popupHolder?.apply {
            popupWindow.dismiss()
        }
    }
}
