/*
 * Gson model of one TelreMex entry: sale page, product and SKU ids with app-only and reward flags,
 * each nullable when its key is missing.
 */
package com.torlanix.data.model.shoppingcart.promotion

import com.google.gson.annotations.SerializedName

data class ShoppingCartSalePagePromotionInfo(
    @SerializedName("IsAppOnlyPromotion")
    val isAppOnlyPromotion: Boolean?,
    @SerializedName("IsPromotionReward")
    val isPromotionReward: Boolean?,
    @SerializedName("SalePageId")
    val salePageId: Long?,
    @SerializedName("SaleProductId")
    val saleProductId: Long?,
    @SerializedName("SaleProductSKUId")
    val saleProductSKUId: Long?
)
