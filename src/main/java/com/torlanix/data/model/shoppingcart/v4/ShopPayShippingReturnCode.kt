/*
 * Gson envelope for the pay and shipping settings call, holding optional ShopPayShippingData
 * beside the code and message.
 */
package com.torlanix.data.model.shoppingcart.v4

import com.google.gson.annotations.SerializedName

data class ShopPayShippingReturnCode(
    @SerializedName("ReturnCode")
    val returnCode: String,
    @SerializedName("Data")
    val data: ShopPayShippingData?,
    @SerializedName("Message")
    val message: String
)
