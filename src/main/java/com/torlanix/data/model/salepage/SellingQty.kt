package com.torlanix.data.model.salepage

/**
 * How many of one SKU may still be sold, as the selling-quantity API returns it; the field names
 * match the JSON keys.
 */
data class SellingQty(
    val SaleProductSKUId: Long,
    val SellingQty: Int,
    val StockQty: Int = 0,
)
