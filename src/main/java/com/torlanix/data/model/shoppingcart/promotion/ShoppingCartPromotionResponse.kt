/*
 * Gson model of the cart promotion reply: a Data payload plus Message and ReturnCode strings.
 */
package com.torlanix.data.model.shoppingcart.promotion

import com.google.gson.annotations.SerializedName

data class ShoppingCartPromotionResponse(
    @SerializedName("Data")
    val data: Data?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("ReturnCode")
    val returnCode: String?
) {
    /**
     * Either list is null when its JSON key is missing.
     */
    data class Data(
        @SerializedName("PromotionList")
        val promotionList: List<ShoppingCartPromotionInfo>?,
        @SerializedName("TelreMex")
        val telreMex: List<ShoppingCartSalePagePromotionInfo>?
    )
}
