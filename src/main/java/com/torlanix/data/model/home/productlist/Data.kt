/*
 * Wraps the list of category search results inside the response data.
 */
package com.torlanix.data.model.home.productlist

data class Data(
    val searchComposeByCategoryId: List<SearchComposeByCategoryId>
)
