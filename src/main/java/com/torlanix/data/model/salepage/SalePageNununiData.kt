/*
 * Converts a GraphQL nununi query result into a plain model of tags and short sale-page entries.
 * The secondary constructor passes the query node to the companion helpers, which drop null
 * entries and fill in defaults.
 */
package com.torlanix.data.model.salepage

import com.torlanix.graphql.api.Android_nununiDataQuery

import java.math.BigDecimal

data class SalePageNununiData(
    val tags: List<Android_nununiDataQuery.Tag>,
    val productList: List<SalePageShort>
) {

    /**
     * Both lists come from the same query node, and each helper yields an empty list when its
     * source list is null.
     */
    constructor(data: Android_nununiDataQuery.NununiInfo) : this(
        tagsOf(data),
        productsOf(data)
    )

    companion object {
        // Keeps at most the first 10 non-null tags
        private fun tagsOf(data: Android_nununiDataQuery.NununiInfo): List<Android_nununiDataQuery.Tag> {
            return data.tags?.filterNotNull()?.take(10) ?: emptyList()
        }

        private fun productsOf(data: Android_nununiDataQuery.NununiInfo): List<SalePageShort> {
            // Null product entries are skipped, and a missing productInfo or productList gives an
            // empty list.
            return data.productInfo?.productList?.filterNotNull()?.map { productListItem ->
                SalePageShort().apply {
                    // A missing id becomes 0, and missing isFav or isSoldOut flags below become
                    // false.
                    SalePageId = productListItem.id ?: 0
                    Title = productListItem.title
                    PicUrl = productListItem.imageSrc
                    // The price is parsed from its toString text, so a value printed as 19.9 gives
                    // BigDecimal 19.9; a null price becomes zero, as does a null suggestPrice
                    // below.
                    Price = productListItem.price?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO
                    SuggestPrice =
                        productListItem.suggestPrice?.let { BigDecimal(it.toString()) } ?: BigDecimal.ZERO
                    IsFav = productListItem.isFav ?: false
                    IsSoldOut = productListItem.isSoldOut ?: false
                }
            } ?: emptyList()
        }
    }
}
