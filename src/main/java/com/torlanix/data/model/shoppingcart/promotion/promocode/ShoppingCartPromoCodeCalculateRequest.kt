/*
 * Gson request body for calculating a promo code over the TelreMex sale pages of one shop and
 * shipping area; all fields are non-null, so each key is always serialized.
 */
package com.torlanix.data.model.shoppingcart.promotion.promocode

import com.google.gson.annotations.SerializedName
import com.torlanix.data.model.shoppingcart.promotion.ShoppingCartPromotionRequestSalePage

data class ShoppingCartPromoCodeCalculateRequest(
    @SerializedName("ShopId")
    val shopId: Long,
    @SerializedName("ShippingAreaId")
    val shippingAreaId: Long,
    @SerializedName("TelreMex")
    val telreMex: List<ShoppingCartPromotionRequestSalePage>,
    @SerializedName("PromoCode")
    val promoCode: String,
    @SerializedName("PayProfileTypeList")
    val payProfileTypeList: List<String>
)
