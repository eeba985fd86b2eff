/*
 * Holds the reply to sending a trade order; only its data string is nullable, while code and
 * message are required.
 */
package com.torlanix.data.model.shoppingcart

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SendTradeOrderResult(
    @SerializedName("ReturnCode")
    val returnCode: String,
    @SerializedName("Data")
    val data: String?,
    @SerializedName("Message")
    val message: String
)
