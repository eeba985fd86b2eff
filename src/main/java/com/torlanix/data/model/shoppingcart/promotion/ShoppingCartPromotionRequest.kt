/*
 * Gson request body that pairs a shop and a shipping area with the cart's sale-page lines, which
 * are written under the key TelreMex.
 */
package com.torlanix.data.model.shoppingcart.promotion

import com.google.gson.annotations.SerializedName

data class ShoppingCartPromotionRequest(

    @SerializedName("ShopId")
    val shopId: Long,

    @SerializedName("TelreMex")
    val telreMex: List<ShoppingCartPromotionRequestSalePage>,

    @SerializedName("ShippingAreaId")
    val shippingAreaId: Long
)
