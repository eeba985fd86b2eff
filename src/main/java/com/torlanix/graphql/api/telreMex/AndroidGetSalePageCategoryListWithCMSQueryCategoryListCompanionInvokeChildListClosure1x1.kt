/*
 * Reads one child-list item from a list item reader by passing its nested object to
 * CategoryListChildListObjectReader, which builds the ChildList.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.telreMex.Android_getSalePageCategoryListWithCMSQuery.ChildList

internal object AndroidGetSalePageCategoryListWithCMSQueryCategoryListCompanionInvokeChildListClosure1x1 : Function1<ResponseReader.ListItemReader, ChildList> {
    override fun invoke(reader: ResponseReader.ListItemReader): ChildList {
        return reader.readObject<ChildList>(CategoryListChildListObjectReader)
    }
}
