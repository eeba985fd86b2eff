/*
 * Receives messages, points-row clicks, and checked changes with their points and price.
 */
package app.shoppingcart.loyaltypoint

import app.cache.tb.CheckoutInput
import java.math.BigDecimal

interface LoyaltyPointListener {
    fun showMessage(message: String)
    fun onPointsClick(data: CheckoutInput)
    fun onPointsChanged(isChecked: Boolean, points: BigDecimal, price: BigDecimal)
}
