package com.torlanix.data.model.promotion.v3

/**
 * The same sale-page type is sent here and comes back in the result data, so one list can be
 * reused between calls.
 */
data class PromotionEngineCalculateRequest(
    val PromotionId: Int,
    val ShopId: Int,
    val TelreMex: List<PromotionEngineCalculateSalePage>
)
