/*
 * Records the promotion hint as seen without touching any popup.
 */
package checkoutpayment

import app.shoppingcart.checkout2.PromotionHintPreferences

internal class HideHintAction(private val settings: PromotionHintPreferences) : () -> Unit {
    override fun invoke() {
        settings.hasShownPromotionHint = true
    }
}
