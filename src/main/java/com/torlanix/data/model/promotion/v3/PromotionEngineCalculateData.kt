/*
 * Holds the result of a promotion calculation as Gson reads it from JSON. It carries whether the
 * discount threshold was reached, the display titles, the discount and price totals, and the
 * per-item lines under "TelreMex". Money fields use BigDecimal, so decimal amounts keep their
 * exact value with no floating-point rounding.
 */
package com.torlanix.data.model.promotion.v3

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * Tags is one String here, while each item line keeps its promotion tags as a nullable
 * List<String>.
 */
data class PromotionEngineCalculateData(
    @SerializedName("IsReachedDiscountThreshold")
    val isReachedDiscountThreshold: Boolean,
    @SerializedName("PromotionConditionTitle")
    val promotionConditionTitle: String,
    @SerializedName("PromotionDiscount")
    val promotionDiscount: BigDecimal,
    @SerializedName("PromotionDiscountTitle")
    val promotionDiscountTitle: String,
    @SerializedName("PromotionId")
    val promotionId: Int,
    @SerializedName("RecommendConditionTitle")
    val recommendConditionTitle: String,
    @SerializedName("TelreMex")
    val telreMex: List<PromotionEngineCalculateSalePage>,
    @SerializedName("ShopId")
    val shopId: Int,
    @SerializedName("Tags")
    val tags: String,
    @SerializedName("TotalPrice")
    val totalPrice: BigDecimal,
    @SerializedName("TotalQty")
    val totalQty: Int,
    @SerializedName("TotalOriginalPrice")
    val totalOriginalPrice: BigDecimal
)
