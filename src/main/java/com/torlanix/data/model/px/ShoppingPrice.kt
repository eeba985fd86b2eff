package com.torlanix.data.model.px

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Shopping price api model.
 * For get the shopping price in response.
 */
data class ShoppingPrice(
    @SerializedName("Data")
    val data: Data?,
) {
    /**
     * Price uses BigDecimal so the amount keeps its exact decimal value. It may be null when
     * absent.
     */
    data class Data(
        @SerializedName("Price")
        val price: BigDecimal?,
    )
}
