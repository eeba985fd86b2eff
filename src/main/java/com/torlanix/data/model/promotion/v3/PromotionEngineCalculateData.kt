package com.torlanix.data.model.promotion.v3

import java.math.BigDecimal

/**
 * Money fields use BigDecimal, so sums and comparisons stay exact; compare them with compareTo,
 * since equals also checks scale and treats 1.0 and 1.00 as different.
 */
data class PromotionEngineCalculateData(
    val IsReachedDiscountThreshold: Boolean,
    val PromotionConditionTitle: String,
    val PromotionDiscount: BigDecimal,
    val PromotionDiscountTitle: String,
    val PromotionId: Int,
    val RecommendConditionTitle: String,
    val TelreMex: List<PromotionEngineCalculateSalePage>,
    val ShopId: Int,
    val Tags: String,
    val TotalPrice: BigDecimal,
    val TotalQty: Int,
    val TotalOriginalPrice: BigDecimal
)
