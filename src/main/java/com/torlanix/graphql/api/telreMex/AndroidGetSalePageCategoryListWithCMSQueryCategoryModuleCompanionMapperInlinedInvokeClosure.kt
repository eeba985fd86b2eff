/*
 * Maps a response reader to a CategoryModule through its constructor, which does every field read,
 * and the mapper holds no state between calls.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.telreMex.Android_getSalePageCategoryListWithCMSQuery.CategoryModule

class AndroidGetSalePageCategoryListWithCMSQueryCategoryModuleCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<CategoryModule> {
    override fun map(responseReader: ResponseReader): CategoryModule {
        return CategoryModule(responseReader)
    }
}
