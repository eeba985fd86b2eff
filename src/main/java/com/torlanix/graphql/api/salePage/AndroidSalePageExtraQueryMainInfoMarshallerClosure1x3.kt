/*
 * Writes a nullable list of CyteRo values into a ListItemWriter one element at a time, with each
 * element's own marshaller producing the object's fields.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object AndroidSalePageExtraQueryMainInfoMarshallerClosure1x3 : Function2<List<Android_salePage_extraQuery.CyteRo?>?, ListItemWriter, Unit> {
    override fun invoke(list: List<Android_salePage_extraQuery.CyteRo?>?, listItemWriter: ListItemWriter) {
        // A null list writes no items at all, while a null element still gets a writeObject call,
        // with a null marshaller.
        list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
}
