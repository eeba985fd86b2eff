/*
 * Summary dialog callback that casts its receiver to the checkout presenter. It stores the loyalty
 * flag and the point totals in the data manager, dismisses loading and calls onPause.
 */
package app.cache.mb

import java.math.BigDecimal

class LoyaltyPointDataFunction(private val receiver: Any?) : Function3<Boolean, BigDecimal, BigDecimal, Unit> {

    override fun invoke(onLoyalty: Boolean, checkoutPoints: BigDecimal, checkoutDiscountPrice: BigDecimal) {
        with(receiver as ShoppingCartCheckoutPresenter) {
            this.dataManager.setLoading(onLoyalty)
            this.dataManager.setTotals(checkoutPoints, checkoutDiscountPrice)
            this.view.dismissLoading()
            this.onPause()
        }
    }
}
