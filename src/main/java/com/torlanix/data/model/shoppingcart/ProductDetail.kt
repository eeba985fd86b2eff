/*
 * Holds a product's picture URL from JSON, which may be null.
 */
package com.torlanix.data.model.shoppingcart

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ProductDetail(
    @SerializedName("PicUrl")
    val picUrl: String?,
)
