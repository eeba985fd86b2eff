/*
 * Copies one promotion of the sale page extra query into a data class: its id, name, type codes,
 * date range and label, plus the query object itself in promotion.
 */
package salepage.model

import app.time.Timestamp
import com.torlanix.graphql.api.salePage.Android_salePage_extraQuery

/**
 * The promotion field holds the whole query entry, so values without a field of their own, such as
 * the target member tier list, stay reachable through it.
 */
data class Promotion2(
    @JvmField val promotionId: Int?,
    @JvmField val name: String?,
    @JvmField val isPromotionEngine: Boolean?,
    @JvmField val typeDef: String?,
    @JvmField val targetRegionTypeDef: String?,
    @JvmField val discountTypeDef: String?,
    @JvmField val startDateTime: Timestamp?,
    @JvmField val endDateTime: Timestamp?,
    @JvmField val salePagePromotionLabel: String?,
    @JvmField val promotion: Android_salePage_extraQuery.Promotion?
) {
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
