package com.torlanix.data.model.search

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * The lowest and highest price among the products a search found; zero when unknown.
 */
data class SearchPriceRange(
    @SerializedName("Min")
    val Min: BigDecimal = BigDecimal.ZERO,
    @SerializedName("Max")
    val Max: BigDecimal = BigDecimal.ZERO,
)
