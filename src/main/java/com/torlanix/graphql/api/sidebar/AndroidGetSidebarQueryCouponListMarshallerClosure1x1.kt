/*
 * Writes a list of Feed objects into a response list, one nested object per element, using each
 * element's own marshaller.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseWriter

object AndroidGetSidebarQueryCouponListMarshallerClosure1x1 :
    Function2<List<Android_getSidebarQuery.Feed?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(
        value: List<Android_getSidebarQuery.Feed?>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        // A null list writes no elements; a null element sends null to writeObject, so later
        // elements keep their positions.
        value?.forEach { items ->
            listItemWriter.writeObject(items?.marshaller())
        }
    }
}
