/*
 * Reads one list item as an object and delegates to MajorListSkuListItemReader, which builds a
 * SkuList from the item's reader.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidSalePageQueryMajorListCompanionInvokeSkuListClosure1x1 : Function1<ResponseReader.ListItemReader, Android_salePageQuery.SkuList> {
    override fun invoke(reader: ResponseReader.ListItemReader): Android_salePageQuery.SkuList = reader.readObject(MajorListSkuListItemReader)
}
