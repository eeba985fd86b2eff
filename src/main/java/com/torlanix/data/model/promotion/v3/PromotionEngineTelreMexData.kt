package com.torlanix.data.model.promotion.v3

/**
 * TotalCount is a separate field, so it can exceed the size of TelreMex.
 */
data class PromotionEngineTelreMexData(
    val TelreMex: List<SalePage>,
    val TotalCount: Int
)
