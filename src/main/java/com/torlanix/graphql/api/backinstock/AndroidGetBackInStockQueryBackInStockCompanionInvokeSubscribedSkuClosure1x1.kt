/*
 * Wraps the SubscribedSku companion invoke in a singleton Function1, so a ResponseReader goes
 * straight in and a SubscribedSku comes out with no further work.
 */
package com.torlanix.graphql.api.backinstock

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetBackInStockQueryBackInStockCompanionInvokeSubscribedSkuClosure1x1 :
    Function1<ResponseReader, Android_getBackInStockQuery.SubscribedSku> {
  override fun invoke(reader: ResponseReader) = Android_getBackInStockQuery.SubscribedSku.invoke(reader)
}
