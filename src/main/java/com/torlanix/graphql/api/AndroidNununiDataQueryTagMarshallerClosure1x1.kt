/*
 * Writes a list of strings into a ResponseWriter list item writer, one writeString call per
 * element, in list order.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AndroidNununiDataQueryTagMarshallerClosure1x1 : Function2<List<String?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(`value`: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items; null elements are passed to writeString as they are.
        if (`value` != null) {
            for (item in `value`) {
                listItemWriter.writeString(item)
            }
        }
    }
}
