package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseWriter

object AndroidGetSidebarQueryDataMarshallerClosure1x1 :
    Function2<List<Android_getSidebarQuery.ShopCyteRoList?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(
        value: List<Android_getSidebarQuery.ShopCyteRoList?>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        // A null list writes nothing; null ShopCyteRoList elements are written as null objects,
        // preserving element positions.
        value?.forEach { items ->
            listItemWriter.writeObject(items?.marshaller())
        }
    }
}
