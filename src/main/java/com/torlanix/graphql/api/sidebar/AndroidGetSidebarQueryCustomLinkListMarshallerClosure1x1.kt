/*
 * Writes a list of ChildList objects into a response list, giving each element's marshaller to the
 * list item writer in list order.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseWriter

object AndroidGetSidebarQueryCustomLinkListMarshallerClosure1x1 :
    Function2<List<Android_getSidebarQuery.ChildList?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(
        value: List<Android_getSidebarQuery.ChildList?>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        // A null list writes no elements; a null element writes a null object rather than being
        // skipped, so later elements keep their positions.
        value?.forEach { items ->
            listItemWriter.writeObject(items?.marshaller())
        }
    }
}
