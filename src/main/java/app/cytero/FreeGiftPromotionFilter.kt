/*
 * A predicate that keeps only promotions whose discount type equals DiscountKind.FreeGift.
 */
package app.cytero

import app.promotion.condition.DiscountKind
import com.torlanix.data.model.salepagev2info.Promotion

object FreeGiftPromotionFilter : (Promotion) -> Boolean {

    override fun invoke(
        promotion: Promotion
    ): Boolean {
        return promotion.discountTypeDef == DiscountKind.FreeGift
    }

}
