/*
 * Reads one item of a tag list: the item is read as an object and TagReader turns it into a Tag.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidNununiDataQueryNununiInfoCompanionInvokeTagsClosure1x1 : Function1<ResponseReader.ListItemReader, Android_nununiDataQuery.Tag> {
    override fun invoke(reader: ResponseReader.ListItemReader): Android_nununiDataQuery.Tag {
        return reader.readObject<Android_nununiDataQuery.Tag>(TagReader)
    }
}
