/*
 * Reads one list item as a Page: the item is read as a nested object and CustomUIPageReader builds
 * it.
 */
package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetCustomUIQueryCustomUICompanionInvokePagesClosure1x1 : Function1<ResponseReader.ListItemReader, Android_getCustomUIQuery.Page> {
    override fun invoke(reader: ResponseReader.ListItemReader): Android_getCustomUIQuery.Page = reader.readObject(CustomUIPageReader)
}
