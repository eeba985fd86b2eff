/*
 * Groups a shop category's sale pages, held in telreMex, with its maxCount and order values.
 */
package com.torlanix.data.model.home.productlist

data class SearchComposeByCategoryId(
    val maxCount: Int,
    val order: String,
    val telreMex: List<SalePage>,
    val shopCategoryId: Int
)
