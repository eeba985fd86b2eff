/*
 * Exposes Data parsing as a ResponseFieldMapper; each map call passes the reader to Data's
 * companion invoke and returns what it builds.
 */
package com.torlanix.graphql.api.backinstock

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidBackInStockListQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_backInStockListQuery.Data> {
    override fun map(reader: ResponseReader): Android_backInStockListQuery.Data =
            Android_backInStockListQuery.Data.invoke(reader)
}
