/*
 * Holds promotion details that Gson reads from the JSON keys named in each SerializedName
 * annotation; every property is nullable, so a key missing from the payload leaves that property
 * null.
 */
package com.torlanix.data.model.shoppingcart.promotion

import com.google.gson.annotations.SerializedName

data class ShoppingCartPromotionInfo(
    @SerializedName("IsPromotionMatchCondition")
    val isPromotionMatchCondition: Boolean?,

    @SerializedName("PromotionConditionTitle")
    val promotionConditionTitle: String?,

    @SerializedName("PromotionEngineId")
    val promotionEngineId: Long?,

    @SerializedName("PromotionQuotaTitle")
    val promotionQuotaTitle: String?,

    @SerializedName("PromotionSubtitle")
    val promotionSubtitle: String?,

    @SerializedName("TagTitle")
    val tagTitle: String?,
)
