/*
 * Gson model of the promo code calculation reply: a nullable result payload plus Message and
 * ReturnCode strings.
 */
package com.torlanix.data.model.shoppingcart.promotion.promocode

import com.google.gson.annotations.SerializedName

data class ShoppingCartPromoCodeCalculateResponse(
    @SerializedName("Data")
    val data: ShoppingCartPromoCodeCalculateResult?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("ReturnCode")
    val returnCode: String?
)
