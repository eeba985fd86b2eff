/*
 * Builds a ShopCategoryList from the given response reader by calling the ShopCategoryList
 * constructor, which does all of the field reading.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.telreMex.Android_getSalePageCategoryListWithCMSQuery.ShopCategoryList

internal object AndroidGetSalePageCategoryListWithCMSQueryDataCompanionInvokeShopCategoryListClosure1x1 : Function1<ResponseReader, ShopCategoryList> {
    override fun invoke(reader: ResponseReader): ShopCategoryList {
        return ShopCategoryList(reader)
    }
}
