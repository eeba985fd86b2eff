/*
 * Response envelope whose ReturnCode is non-null while Data and Message may be null.
 */
package com.torlanix.data.model.promotion.v3

data class PromotionEngineCalculateReturnCode(
    val Data: PromotionEngineCalculateData?,
    val Message: String?,
    val ReturnCode: String
)
