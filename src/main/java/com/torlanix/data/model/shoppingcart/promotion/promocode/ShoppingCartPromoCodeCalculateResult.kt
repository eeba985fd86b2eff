/*
 * Gson model of a promo-code calculation result for the cart, with code, pool group, match flags,
 * reach price, discounts and target scope.
 */
package com.torlanix.data.model.shoppingcart.promotion.promocode

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Gson fills fields without calling this constructor, so an absent key leaves references null and
 * the non-null isExcludeTargetType false.
 */
data class ShoppingCartPromoCodeCalculateResult(
    @SerializedName("PromoCodePoolGroupId")
    val poolGroupId: String?,
    @SerializedName("PromoCode")
    val promoCode: String?,
    @SerializedName("IsMatched")
    val isMatched: Boolean?,
    @SerializedName("CanUseCyteRo")
    val canUseCyteRo: Boolean?,
    @SerializedName("ReachPrice")
    val reachPrice: BigDecimal?,
    @SerializedName("PromotionEngineType")
    val promotionEngineType: String?,
    @SerializedName("TargetType")
    val targetType: String?,
    @SerializedName("IsExcludeTargetType")
    val isExcludeTargetType: Boolean,
    @SerializedName("DiscountPrice")
    val discountPrice: BigDecimal?,
    @SerializedName("RuleDiscount")
    val ruleDiscount: BigDecimal?
)
