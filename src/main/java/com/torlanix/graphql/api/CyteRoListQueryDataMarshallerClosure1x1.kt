/*
 * Writes a list of ShopCyteRoList values as object items, each through that element's own
 * marshaller.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object CyteRoListQueryDataMarshallerClosure1x1 : Function2<List<CyteRoListQuery.ShopCyteRoList?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(value: List<CyteRoListQuery.ShopCyteRoList?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items.
        if (value != null) {
            for (item in value) {
                // Null elements pass null to writeObject rather than being skipped.
                listItemWriter.writeObject(item?.marshaller())
            }
        }
    }
}
