/*
 * Turns checkbox changes from either points view holder into one reaction. It reports the new
 * state to the holder's listener, with usablePoints and pointsAmount taken from the data captured
 * when the listener was built. Then it recolors the holder's price.
 */
package app.shoppingcart.loyaltypoint

import android.widget.CompoundButton
import app.cache.tb.CheckoutInput

internal class LoyaltyPointCheckedListener : CompoundButton.OnCheckedChangeListener {

    private val onRedeemAllPointsChecked: (isChecked: Boolean) -> Unit
    private val onInputPointsChecked: (isChecked: Boolean) -> Unit

    /**
     * Each constructor fills one lambda and leaves the other a no-op, so onCheckedChanged can call
     * both without knowing the holder type.
     */
    constructor(viewHolder: RedeemAllPointsViewHolder, data: CheckoutInput) {
        onRedeemAllPointsChecked = { isChecked ->
            viewHolder.listener.onPointsChanged(isChecked, data.usablePoints, data.pointsAmount)
            viewHolder.updatePriceColor(isChecked)
        }
        onInputPointsChecked = { _ -> }
    }

    constructor(viewHolder: InputPointsViewHolder, data: CheckoutInput) {
        onRedeemAllPointsChecked = { _ -> }
        onInputPointsChecked = { isChecked ->
            viewHolder.listener.onPointsChanged(isChecked, data.usablePoints, data.pointsAmount)
            viewHolder.updatePriceColor(isChecked)
        }
    }

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        // Both values of isChecked take the same branch.
        when (isChecked) {
            false,
            true -> {
                onRedeemAllPointsChecked(isChecked)
                onInputPointsChecked(isChecked)
            }
        }
    }
}
