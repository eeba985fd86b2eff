/*
 * Another ResponseFieldMapper for the top-level Data; like the Data companion mapper, map passes
 * the reader to Data's companion invoke unchanged.
 */
package com.torlanix.graphql.api.backinstock

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidBackInStockListQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<Android_backInStockListQuery.Data> {
    override fun map(reader: ResponseReader): Android_backInStockListQuery.Data =
            Android_backInStockListQuery.Data.invoke(reader)
}
