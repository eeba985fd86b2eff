/*
 * Writes each element of a string list to the list item writer in list order; a null list writes
 * nothing, and null elements are passed to writeString as null.
 */
package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AndroidGetCustomUIQueryLayoutStructureMarshallerClosure1x1 : Function2<List<kotlin.String?>?, ResponseWriter.ListItemWriter, Unit> {

    override fun invoke(
        value: List<kotlin.String?>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        if (value != null) {
            value.forEach { _item -> listItemWriter.writeString(_item) }
        }
    }
}
