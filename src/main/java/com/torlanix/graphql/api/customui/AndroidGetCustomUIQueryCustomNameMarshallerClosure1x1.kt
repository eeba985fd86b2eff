/*
 * Writes a list of Translate values, one list item per element, each as an object built from its
 * own marshaller.
 */
package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AndroidGetCustomUIQueryCustomNameMarshallerClosure1x1 : Function2<List<Android_getCustomUIQuery.Translate?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<Android_getCustomUIQuery.Translate?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items, and a null element passes null to writeObject instead of a
        // marshaller.
        list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
}
