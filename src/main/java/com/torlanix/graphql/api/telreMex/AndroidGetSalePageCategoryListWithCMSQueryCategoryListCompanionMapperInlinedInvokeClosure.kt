/*
 * Maps a response reader to a CategoryList by passing the reader to the CategoryList constructor,
 * so all field reading happens inside that constructor.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.telreMex.Android_getSalePageCategoryListWithCMSQuery.CategoryList

class AndroidGetSalePageCategoryListWithCMSQueryCategoryListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<CategoryList> {
    override fun map(responseReader: ResponseReader): CategoryList {
        return CategoryList(responseReader)
    }
}
