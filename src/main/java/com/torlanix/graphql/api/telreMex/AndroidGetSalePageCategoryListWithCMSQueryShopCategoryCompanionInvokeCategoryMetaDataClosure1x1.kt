/*
 * Builds a CategoryMetaData from the given response reader by calling its constructor, which does
 * the field reading.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.telreMex.Android_getSalePageCategoryListWithCMSQuery.CategoryMetaData

internal object AndroidGetSalePageCategoryListWithCMSQueryShopCategoryCompanionInvokeCategoryMetaDataClosure1x1 : Function1<ResponseReader, CategoryMetaData> {
    override fun invoke(reader: ResponseReader): CategoryMetaData {
        return CategoryMetaData(reader)
    }
}
