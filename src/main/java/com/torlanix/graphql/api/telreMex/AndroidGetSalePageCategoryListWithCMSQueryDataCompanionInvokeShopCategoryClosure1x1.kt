/*
 * Builds a ShopCategory from the given response reader by calling the ShopCategory constructor,
 * which does the field reading.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.telreMex.Android_getSalePageCategoryListWithCMSQuery.ShopCategory

internal object AndroidGetSalePageCategoryListWithCMSQueryDataCompanionInvokeShopCategoryClosure1x1 : Function1<ResponseReader, ShopCategory> {
    override fun invoke(reader: ResponseReader): ShopCategory {
        return ShopCategory(reader)
    }
}
