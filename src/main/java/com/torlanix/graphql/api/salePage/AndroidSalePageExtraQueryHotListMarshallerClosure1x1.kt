/*
 * Serializes a list of Data1 entries into a ListItemWriter, one object per entry, through each
 * entry's own marshaller.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseWriter

/*
 * Writes each item of the list with the given [ResponseWriter.ListItemWriter].
 */
internal object AndroidSalePageExtraQueryHotListMarshallerClosure1x1 : (List<Android_salePage_extraQuery.Data1?>?, ResponseWriter.ListItemWriter) -> Unit {
    /**
     * A null list writes no items; a null entry passes a null marshaller to writeObject instead of
     * being skipped.
     */
    override fun invoke(list: List<Android_salePage_extraQuery.Data1?>?, listItemWriter: ResponseWriter.ListItemWriter): Unit =
        if (list == null) Unit else list.forEach { listItemWriter.writeObject(it?.marshaller()) }
}
