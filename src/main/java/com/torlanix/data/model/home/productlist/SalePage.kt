/*
 * Describes one sale page entry with its pictures, identifiers, title, status and prices;
 * BigDecimal keeps price and suggestPrice as exact decimals.
 */
package com.torlanix.data.model.home.productlist

import java.math.BigDecimal

data class SalePage(
    val dynamicPicUrl: String,
    val isDynamicPic: Boolean,
    val picList: List<String>,
    val picUrl: String,
    val price: BigDecimal,
    val salePageCode: String,
    val salePageId: Int,
    val sellingQty: Int,
    val statusDef: String,
    val suggestPrice: BigDecimal,
    val title: String,
)
