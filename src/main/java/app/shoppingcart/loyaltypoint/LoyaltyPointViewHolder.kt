/*
 * Common bind contract that lets loyalty point rows fill from CheckoutInput.
 */
package app.shoppingcart.loyaltypoint

import app.cache.tb.CheckoutInput

internal interface LoyaltyPointViewHolder {
    fun bind(data: CheckoutInput)
}
