/*
 * Holds one promotion's display texts and flags for the cart list. It reports zero top spacing
 * through position and a fixed 31 through quantity. The data class equality covers only the
 * constructor fields.
 */
package app.promotion5

import display.DisplayUtils
import app.cart.SalePageItemInfo
import com.torlanix.data.model.shoppingcart.v4.PromotionTypeDef

data class RewardPointPromotionWrapper(
        val promotionId: Int,
        val promotionType: PromotionTypeDef,
        val tagText: String,
        val description: String,
        val subDescription: String,
        val hint: String,
        val isPromotionMatchCondition: Boolean,
        val isLast: Boolean
        ): SalePageItemInfo {
    private val topSpacing: Int = DisplayUtils.dpToPx(0f)
    private val bottomSpacing: Int = 31
    override val quantity: Int get() {
        return bottomSpacing
    }

    override val position: Int get() {
        return topSpacing
    }

}
