/*
 * Writes a list of CustomLinkList objects into a response list, with one writeObject call per
 * element in list order.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseWriter

object AndroidGetSidebarQueryCustomLinkListMenuMarshallerClosure1x1 :
    Function2<List<Android_getSidebarQuery.CustomLinkList?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(
        value: List<Android_getSidebarQuery.CustomLinkList?>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        // A null list writes no elements; null elements are written as null objects, so later
        // elements keep their positions.
        value?.forEach { items ->
            listItemWriter.writeObject(items?.marshaller())
        }
    }
}
