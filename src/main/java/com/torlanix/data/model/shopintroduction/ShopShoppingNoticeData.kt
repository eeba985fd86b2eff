package com.torlanix.data.model.shopintroduction

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The shop's shopping notice, as HTML.
 */
@Keep
data class ShopShoppingNoticeData(
    @SerializedName("ShoppingNoticeHtml")
    val shoppingNoticeHtml: String?,
)
