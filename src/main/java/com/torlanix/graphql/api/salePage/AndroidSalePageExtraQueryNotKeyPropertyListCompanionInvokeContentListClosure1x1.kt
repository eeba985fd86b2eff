/*
 * Per-item callback for reading a string list: each call reads exactly one element as a String
 * from the ListItemReader, and it holds no state.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidSalePageExtraQueryNotKeyPropertyListCompanionInvokeContentListClosure1x1: Function1<ResponseReader.ListItemReader, String> {
    override fun invoke(reader: ResponseReader.ListItemReader): String {
        return reader.readString()
    }
}
