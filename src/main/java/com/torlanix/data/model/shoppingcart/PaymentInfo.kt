/*
 * Holds one payment instruction entry parsed by Gson; its type, title and content are declared as
 * non-null strings.
 */
package com.torlanix.data.model.shoppingcart

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PaymentInfo(

    /**
     * 付款說明的類型
     */
    @SerializedName("Type")
    val type: String,

    /**
     * 付款說明的標題
     */
    @SerializedName("Title")
    val title: String,

    /**
     * 付款說明的內容
     */
    @SerializedName("Value")
    val value: String
)
