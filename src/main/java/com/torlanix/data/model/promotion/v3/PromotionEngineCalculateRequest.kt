/*
 * Request body for a promotion calculation: it names the promotion and shop and lists the item
 * lines, which use the same type as the response lines.
 */
package com.torlanix.data.model.promotion.v3

import com.google.gson.annotations.SerializedName

/**
 * The list is mutable, so lines can be added or removed before sending.
 */
data class PromotionEngineCalculateRequest(
    @SerializedName("PromotionId")
    val promotionId: Int,
    @SerializedName("ShopId")
    val shopId: Int,
    @SerializedName("TelreMex")
    val telreMex: MutableList<PromotionEngineCalculateSalePage>
)
