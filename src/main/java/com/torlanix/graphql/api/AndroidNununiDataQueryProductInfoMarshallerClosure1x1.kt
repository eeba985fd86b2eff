/*
 * Writes a list of ProductList values into a ResponseWriter list item writer, each element
 * serialised as an object through its own marshaller.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AndroidNununiDataQueryProductInfoMarshallerClosure1x1 : Function2<List<Android_nununiDataQuery.ProductList?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(`value`: List<Android_nununiDataQuery.ProductList?>?,
            listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items, and a null element passes a null marshaller to writeObject.
        if (`value` != null) {
            for (item in `value`) {
                listItemWriter.writeObject(item?.marshaller())
            }
        }
    }
}
