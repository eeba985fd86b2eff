/*
 * Reads one list item as an object and delegates to SkuListPropertyListItemReader, which builds a
 * PropertyList from the item's reader.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidSalePageQuerySkuListCompanionInvokePropertyListClosure1x1 : Function1<ResponseReader.ListItemReader, Android_salePageQuery.PropertyList> {
    override fun invoke(reader: ResponseReader.ListItemReader): Android_salePageQuery.PropertyList = reader.readObject(SkuListPropertyListItemReader)
}
