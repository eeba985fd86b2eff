/*
 * Serializes a nullable CyteRoList list by writing each entry's marshaller as one object, in list
 * order.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AndroidGetSidebarQueryShopCyteRoListMarshallerClosure1x1 :
    Function2<List<Android_getSidebarQuery.CyteRoList?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(
        list: List<Android_getSidebarQuery.CyteRoList?>?,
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
