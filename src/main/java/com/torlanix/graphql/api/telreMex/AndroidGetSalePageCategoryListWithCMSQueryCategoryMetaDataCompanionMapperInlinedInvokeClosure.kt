/*
 * Maps a response reader to a CategoryMetaData by calling its constructor with the reader, and
 * that constructor does all of the field reading.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.telreMex.Android_getSalePageCategoryListWithCMSQuery.CategoryMetaData

class AndroidGetSalePageCategoryListWithCMSQueryCategoryMetaDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<CategoryMetaData> {
    override fun map(responseReader: ResponseReader): CategoryMetaData {
        return CategoryMetaData(responseReader)
    }
}
