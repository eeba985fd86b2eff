package com.torlanix.graphql.api.backinstock

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads each list entry as a nested sku list object. */
internal object AndroidBackInStockListQuerySubscribedSkuCompanionInvokeSkuListClosure1x1 : Function1<ResponseReader.ListItemReader,
        Android_backInStockListQuery.SkuList> {
    /**
     * The returned type is non-null, so this relies on readObject yielding a value for each entry.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): Android_backInStockListQuery.SkuList
            = reader.readObject(SkuListReader)
}
