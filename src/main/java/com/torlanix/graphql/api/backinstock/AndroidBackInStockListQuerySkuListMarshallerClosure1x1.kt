/*
 * Writes a string list through a ListItemWriter, with one writeString call per element in list
 * order; a null list writes nothing.
 */
package com.torlanix.graphql.api.backinstock

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AndroidBackInStockListQuerySkuListMarshallerClosure1x1 : Function2<List<String>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<String>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach {
            listItemWriter.writeString(it)
        }
    }
}
