/*
 * Wraps a GiftBehavior as a no-argument function that calls its goToMyList when invoked.
 */
package app.coupon2

internal class GoToMyListReference(private val receiver: CouponExchangeDialog.GiftBehavior) : () -> Unit {
    override fun invoke() {
        this.receiver.goToMyList()
    }

}
