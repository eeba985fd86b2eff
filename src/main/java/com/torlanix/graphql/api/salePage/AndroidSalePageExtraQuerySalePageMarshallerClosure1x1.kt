/*
 * Writes a nullable list of LayoutTemplate values one element at a time through each template's
 * marshaller; a null list writes nothing, a null element writes a null object.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object AndroidSalePageExtraQuerySalePageMarshallerClosure1x1 : Function2<List<Android_salePage_extraQuery.LayoutTemplate?>?, ListItemWriter, Unit> {
    override fun invoke(list: List<Android_salePage_extraQuery.LayoutTemplate?>?, listItemWriter: ListItemWriter) {
        list?.forEach { listItemWriter.writeObject(it?.marshaller()) }
    }
}
