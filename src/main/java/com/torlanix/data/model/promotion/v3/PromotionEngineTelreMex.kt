/*
 * Wraps data, a message and a return code, all three non-null.
 */
package com.torlanix.data.model.promotion.v3

data class PromotionEngineTelreMex(
    val Data: PromotionEngineTelreMexData,
    val Message: String,
    val ReturnCode: String
)
