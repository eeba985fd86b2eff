/*
 * Wraps a payment instruction reply: a return code and message around the list of PaymentInfo
 * entries, all declared non-null.
 */
package com.torlanix.data.model.shoppingcart

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PaymentInfoResponse(
    @SerializedName("ReturnCode")
    val returnCode: String,

    @SerializedName("Data")
    val data: List<PaymentInfo>,

    @SerializedName("Message")
    val message: String
)
