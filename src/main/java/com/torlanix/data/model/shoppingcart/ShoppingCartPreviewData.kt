/*
 * Holds the shopping cart preview reply; every field is nullable, including the list of
 * PreviewDetail groups.
 */
package com.torlanix.data.model.shoppingcart

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ShoppingCartPreviewData(
    @SerializedName("ReturnCode")
    val returnCode: String?,
    @SerializedName("Message")
    val message: String?,
    @SerializedName("Data")
    val data: List<PreviewDetail>?
)
