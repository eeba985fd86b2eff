/*
 * Stateless Function1 that builds a Tag from a reader via Tag.invoke, used by the tag-list item
 * reader.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object TagReader : Function1<ResponseReader, Android_nununiDataQuery.Tag> {
    override fun invoke(reader: ResponseReader): Android_nununiDataQuery.Tag {
        return Android_nununiDataQuery.Tag.invoke(reader)
    }
}
