package com.torlanix.graphql.api.backinstock

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A function object used as the readObject callback for sku list items, which builds a SkuList
 * through the SkuList companion invoke.
 */
internal object SkuListReader : Function1<ResponseReader, Android_backInStockListQuery.SkuList> {
    override fun invoke(reader: ResponseReader): Android_backInStockListQuery.SkuList =
            Android_backInStockListQuery.SkuList.invoke(reader)
}
