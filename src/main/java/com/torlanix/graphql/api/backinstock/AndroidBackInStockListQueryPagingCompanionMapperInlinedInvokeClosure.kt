/*
 * Exposes Paging parsing as a ResponseFieldMapper; map forwards the reader unchanged to Paging's
 * companion invoke and returns the resulting Paging object.
 */
package com.torlanix.graphql.api.backinstock

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidBackInStockListQueryPagingCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_backInStockListQuery.Paging> {
    override fun map(reader: ResponseReader): Android_backInStockListQuery.Paging =
            Android_backInStockListQuery.Paging.invoke(reader)
}
