/*
 * A function object that builds a BackInStock from a ResponseReader by delegating to BackInStock's
 * companion invoke with the same reader.
 */
package com.torlanix.graphql.api.backinstock

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidBackInStockListQueryDataCompanionInvokeBackInStockClosure1x1 : Function1<ResponseReader, Android_backInStockListQuery.BackInStock> {
    override fun invoke(reader: ResponseReader): Android_backInStockListQuery.BackInStock =
            Android_backInStockListQuery.BackInStock.invoke(reader)
}
