/*
 * Writes every element of a nullable string list to the given list item writer in order; a null
 * list writes nothing, while null elements reach writeString as null.
 */
package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AndroidGetCustomUIQueryLayoutStructureMarshallerClosure1x4 : Function2<List<kotlin.String?>?, ResponseWriter.ListItemWriter, Unit> {

    override fun invoke(
        value: List<kotlin.String?>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        if (value != null) {
            value.forEach { _item -> listItemWriter.writeString(_item) }
        }
    }
}
