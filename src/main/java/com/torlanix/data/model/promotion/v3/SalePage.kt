/*
 * Holds one sale page entry. Price and SuggestPrice are BigDecimal, which keeps decimal amounts
 * exact.
 */
package com.torlanix.data.model.promotion.v3

import java.math.BigDecimal

data class SalePage(
    val IsAppOnly: Boolean,
    val IsSoldOut: Boolean,
    val Price: BigDecimal,
    val Rank: Int,
    val SalePageId: Int,
    val SalePageImageUrl: String,
    val SuggestPrice: BigDecimal,
    val Title: String,
    val SellingQty: Int,
    val SoldOutActionType: String
)
