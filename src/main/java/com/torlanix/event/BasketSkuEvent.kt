package com.torlanix.event

import java.math.BigDecimal

/**
 * Posted when a SKU is chosen for the promotion basket: the SKU, how many, its name, its price and
 * the sale page's title.
 */
data class BasketSkuEvent(
    val skuId: Int,
    val qty: Int,
    val skuPropertyName: String,
    val price: BigDecimal,
    val title: String
)
