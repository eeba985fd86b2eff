/*
 * Serializes a list of InstallmentList entries into a ListItemWriter, writing each entry as an
 * object through its own marshaller.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseWriter

/*
 * Writes each item of the list with the given [ResponseWriter.ListItemWriter].
 */
internal object AndroidSalePageExtraQueryMainInfoMarshallerClosure1x1 : (List<Android_salePage_extraQuery.InstallmentList?>?, ResponseWriter.ListItemWriter) -> Unit {
    /**
     * A null list writes no items; a null entry reaches writeObject as a null marshaller rather
     * than being dropped.
     */
    override fun invoke(list: List<Android_salePage_extraQuery.InstallmentList?>?, listItemWriter: ResponseWriter.ListItemWriter): Unit =
        if (list == null) Unit else list.forEach { listItemWriter.writeObject(it?.marshaller()) }
}
