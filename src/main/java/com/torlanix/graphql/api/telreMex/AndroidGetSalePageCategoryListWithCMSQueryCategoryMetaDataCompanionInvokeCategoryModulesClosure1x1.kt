/*
 * Reads one category-module item from a list item reader by passing its nested object to
 * CategoryModuleObjectReader, which constructs the CategoryModule from that reader.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.telreMex.Android_getSalePageCategoryListWithCMSQuery.CategoryModule

internal object AndroidGetSalePageCategoryListWithCMSQueryCategoryMetaDataCompanionInvokeCategoryModulesClosure1x1 : Function1<ResponseReader.ListItemReader, CategoryModule> {
    override fun invoke(reader: ResponseReader.ListItemReader): CategoryModule {
        return reader.readObject<CategoryModule>(CategoryModuleObjectReader)
    }
}
