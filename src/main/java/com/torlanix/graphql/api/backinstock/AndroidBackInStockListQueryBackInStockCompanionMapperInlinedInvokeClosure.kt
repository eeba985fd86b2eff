/*
 * Exposes BackInStock parsing through the ResponseFieldMapper interface, so code that expects a
 * mapper can read a BackInStock; map forwards the reader to the companion invoke.
 */
package com.torlanix.graphql.api.backinstock

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidBackInStockListQueryBackInStockCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_backInStockListQuery.BackInStock> {
    override fun map(
        reader: ResponseReader
    ): Android_backInStockListQuery.BackInStock = Android_backInStockListQuery.BackInStock.invoke(
        reader
    )
}
