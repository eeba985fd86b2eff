/*
 * Reads a single list item as a String with readString; the return type allows null entries.
 */
package com.torlanix.graphql.api.backinstock

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidBackInStockListQuerySkuListCompanionInvokeImageListClosure1x1 : Function1<ResponseReader.ListItemReader, String?> {
    override fun invoke(reader: ResponseReader.ListItemReader): String? = reader.readString()
}
