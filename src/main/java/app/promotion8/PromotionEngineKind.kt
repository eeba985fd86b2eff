/*
 * Sorts promotion engine type strings into two kinds for callers through a static lookup.
 */
package app.promotion8

import com.torlanix.data.model.promotion.v3.PromotionEngineTypeEnum

enum class PromotionEngineKind {
    Discount,
    RewardPoint;

    companion object {

        @JvmStatic
        fun fromPromotionEngineType(promotionEngineType: String?): PromotionEngineKind? {
            return promotionEngineType.toPromotionEngineKind()
        }
    }
}

/**
 * Null or unrecognized input yields null; the two reward-reach-price types map to RewardPoint and
 * every other known type to Discount.
 */
private fun String?.toPromotionEngineKind(): PromotionEngineKind? {
    val engineType = PromotionEngineTypeEnum.from(this) ?: return null

    return when (engineType) {
        PromotionEngineTypeEnum.RewardReachPriceWithPoint,
        PromotionEngineTypeEnum.RewardReachPriceWithRatePoint -> PromotionEngineKind.RewardPoint
        else -> PromotionEngineKind.Discount
    }
}
