/*
 * Serializes a nullable ActivityList list, giving each entry's own marshaller to the list item
 * writer in list order.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AndroidGetSidebarQueryDataMarshallerClosure1x2 :
    Function2<List<Android_getSidebarQuery.ActivityList?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(
        list: List<Android_getSidebarQuery.ActivityList?>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        // A null list writes no items, and null entries reach writeObject as null.
        if (list != null) {
            list.forEach { item ->
                listItemWriter.writeObject(item?.marshaller())
            }
        }
    }
}
