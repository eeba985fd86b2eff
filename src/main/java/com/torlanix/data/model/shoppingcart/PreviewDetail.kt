/*
 * Holds one shopping cart preview group: a preview type string and a nullable list of
 * ProductDetail items.
 */
package com.torlanix.data.model.shoppingcart

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PreviewDetail(
    @SerializedName("PreviewType")
    val previewType: String?,
    @SerializedName("TelreMex")
    val telreMex: List<ProductDetail>?
)
