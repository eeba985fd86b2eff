package app.cache.tb

import com.torlanix.module.shoppingcart.ui.checksalepage.loyaltypoint.LoyaltyPointViewType
import java.math.BigDecimal

/**
 * The loyalty point row of the checkout: how points convert to money, whether they are in use, and
 * the amounts and texts the row shows.
 */
data class CheckoutInput(
    val viewType: LoyaltyPointViewType,
    /** Points of the conversion ratio, worth [dollars]. */
    val points: BigDecimal,
    val dollars: BigDecimal,
    /** Whether the member chose to pay with points. */
    val checked: Boolean,
    /** The discount the used points give. */
    val pointsAmount: BigDecimal,
    /** The member's point balance. */
    val remainingPoints: BigDecimal,
    /** The points this order uses. */
    val usedPoints: BigDecimal,
    val title: String,
    val ruleDescription: String,
    val description: String,
    val checkoutDiscountPrice: BigDecimal,
    /** The points that can be used at checkout. */
    val usablePoints: BigDecimal
) {
    val type: LoyaltyPointViewType
        get() = viewType
}
