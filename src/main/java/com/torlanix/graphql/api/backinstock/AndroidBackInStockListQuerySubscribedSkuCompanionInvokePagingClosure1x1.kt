/*
 * A function object that builds a Paging from a ResponseReader by handing the reader to Paging's
 * companion invoke.
 */
package com.torlanix.graphql.api.backinstock

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidBackInStockListQuerySubscribedSkuCompanionInvokePagingClosure1x1 : Function1<ResponseReader, Android_backInStockListQuery.Paging> {
    override fun invoke(reader: ResponseReader): Android_backInStockListQuery.Paging =
        Android_backInStockListQuery.Paging.invoke(reader)
}
