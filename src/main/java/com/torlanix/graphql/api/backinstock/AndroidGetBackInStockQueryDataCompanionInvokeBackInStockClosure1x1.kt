/*
 * A stateless singleton Function1 that forwards a ResponseReader unchanged to the BackInStock
 * companion invoke and returns its result.
 */
package com.torlanix.graphql.api.backinstock

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetBackInStockQueryDataCompanionInvokeBackInStockClosure1x1 : Function1<ResponseReader, Android_getBackInStockQuery.BackInStock> {
  override fun invoke(reader: ResponseReader) = Android_getBackInStockQuery.BackInStock.invoke(reader)
}
