/*
 * Stateless Function1 that builds a ProductList from a reader via ProductList.invoke, used by the
 * product-list item reader.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductListReader : Function1<ResponseReader, Android_nununiDataQuery.ProductList> {
    override fun invoke(reader: ResponseReader): Android_nununiDataQuery.ProductList {
        return Android_nununiDataQuery.ProductList.invoke(reader)
    }
}
