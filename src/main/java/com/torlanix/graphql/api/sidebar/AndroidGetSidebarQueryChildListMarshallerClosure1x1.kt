/*
 * Serializes a nullable list of ChildList1 entries into an Apollo list item writer, one object per
 * entry, keeping the list's order and length.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

// Writes each child's marshaller; a missing child is written as null.
internal object AndroidGetSidebarQueryChildListMarshallerClosure1x1 : Function2<List<Android_getSidebarQuery.ChildList1?>?, ListItemWriter, Unit> {
    override operator fun invoke(value: List<Android_getSidebarQuery.ChildList1?>?, listItemWriter: ListItemWriter) {
        // A null list writes no items at all.
        if (value != null) {
            for (value_ in value) {
                listItemWriter.writeObject(value_?.marshaller())
            }
        }
    }
}
