/*
 * Writes a list of SkuList objects item by item, with each element's own marshaller; a null list
 * writes nothing.
 */
package com.torlanix.graphql.api.backinstock

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AndroidBackInStockListQuerySubscribedSkuMarshallerClosure1x1 : Function2<List<Android_backInStockListQuery.SkuList?>?,
        ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<Android_backInStockListQuery.SkuList?>?,
            listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach {
            // A null element is not skipped: writeObject is still called, with a null marshaller.
            listItemWriter.writeObject(it?.marshaller())
        }
    }
}
