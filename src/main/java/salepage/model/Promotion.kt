package salepage.model

import app.time.Timestamp
import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery

data class Promotion(
    val promotionId: Int?,
    val name: String?,
    val isPromotionEngine: Boolean?,
    val typeDef: String?,
    val targetRegionTypeDef: String?,
    val discountTypeDef: String?,
    val startDateTime: Timestamp?,
    val endDateTime: Timestamp?,
    val salePagePromotionLabel: String?,
    val promotion: Android_salePage_extraQuery.Promotion?
) {
    /**
     * Copies the promotion's fields and keeps the source object too. The tier list mapping drops
     * null entries and is not stored on this class.
     */
    constructor(promotion: Android_salePage_extraQuery.Promotion) : this(
        promotionId = promotion.promotionId,
        name = promotion.name,
        isPromotionEngine = promotion.isPromotionEngine,
        typeDef = promotion.typeDef,
        targetRegionTypeDef = promotion.targetRegionTypeDef,
        discountTypeDef = promotion.discountTypeDef,
        startDateTime = promotion.startDateTime,
        endDateTime = promotion.endDateTime,
        salePagePromotionLabel = promotion.salePagePromotionLabel,
        promotion = promotion
    ) {
        // The mapped tier list is built but not kept.
        promotion.promotionTargetMemberTierList?.mapNotNull { it?.let { tier -> PromotionTargetMemberTierList(tier) } }
    }
}
