/*
 * Declares the suspending data calls for the product page: product info by shop and sale page,
 * back-in-stock SKUs for an account, and the sale page with display flags.
 */
package com.torlanix.product

import com.torlanix.graphql.api.backinstock.Android_getBackInStockQuery

interface ProductRepository {

    suspend fun getProductInfo(
        shopId: Int,
        salePageId: String,
    ): SalePageDataHolder

    suspend fun getBackInStockSkus(
        accountInfo: String,
        salePageId: String,
    ): List<Android_getBackInStockQuery.SkuList>

    suspend fun getSalePage(
        shopId: Int,
        salePageId: String,
        isShowTipView: Boolean,
        isBackInStock: Boolean,
    ): SalePageThirdPartyInfo
}
