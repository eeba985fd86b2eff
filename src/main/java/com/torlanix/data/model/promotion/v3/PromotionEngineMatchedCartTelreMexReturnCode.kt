/*
 * Wraps an optional list of sale pages, an optional message and a required return code.
 */
package com.torlanix.data.model.promotion.v3

data class PromotionEngineMatchedCartTelreMexReturnCode(
    val Data: List<PromotionEngineCalculateSalePage>?,
    val Message: String?,
    val ReturnCode: String
)
