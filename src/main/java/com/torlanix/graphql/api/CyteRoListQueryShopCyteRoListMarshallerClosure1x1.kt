/*
 * Writes a list of CyteRoList values as object items, one per element, each through that element's
 * own marshaller.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object CyteRoListQueryShopCyteRoListMarshallerClosure1x1 : Function2<List<CyteRoListQuery.CyteRoList?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(value: List<CyteRoListQuery.CyteRoList?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // When the list is null, no items are written.
        if (value != null) {
            for (item in value) {
                // A null element passes null to writeObject and keeps its place.
                listItemWriter.writeObject(item?.marshaller())
            }
        }
    }
}
