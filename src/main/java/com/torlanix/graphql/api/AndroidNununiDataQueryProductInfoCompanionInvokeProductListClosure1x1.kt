/*
 * Reads one item of a product list: the item is read as an object, and ProductListReader turns it
 * into a ProductList.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidNununiDataQueryProductInfoCompanionInvokeProductListClosure1x1 : Function1<ResponseReader.ListItemReader, Android_nununiDataQuery.ProductList> {
    override fun invoke(reader: ResponseReader.ListItemReader): Android_nununiDataQuery.ProductList {
        return reader.readObject<Android_nununiDataQuery.ProductList>(ProductListReader)
    }
}
