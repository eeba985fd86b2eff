/*
 * Turns a ResponseReader into a SubscribedSku by passing the reader straight to the SubscribedSku
 * companion's invoke, as a plain function object.
 */
package com.torlanix.graphql.api.backinstock

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidBackInStockListQueryBackInStockCompanionInvokeSubscribedSkuClosure1x1 : Function1<ResponseReader,
        Android_backInStockListQuery.SubscribedSku> {
    override fun invoke(reader: ResponseReader): Android_backInStockListQuery.SubscribedSku =
            Android_backInStockListQuery.SubscribedSku.invoke(reader)
}
