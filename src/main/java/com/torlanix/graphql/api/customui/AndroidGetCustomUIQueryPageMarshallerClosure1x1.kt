/*
 * Writes a list of sections through the list item writer in order: each non-null section passes
 * its own marshaller to writeObject, a null element passes null, and a null list writes nothing.
 */
package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AndroidGetCustomUIQueryPageMarshallerClosure1x1 : Function2<List<Android_getCustomUIQuery.Section?>?, ResponseWriter.ListItemWriter, Unit> {

    override fun invoke(
        value: List<Android_getCustomUIQuery.Section?>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        if (value != null) {
            value.forEach { _item -> listItemWriter.writeObject(_item?.marshaller()) }
        }
    }
}
