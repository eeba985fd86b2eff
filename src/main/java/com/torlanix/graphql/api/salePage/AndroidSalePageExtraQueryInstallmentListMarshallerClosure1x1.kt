package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseWriter

/*
 * Writes each string of the list with the given [ResponseWriter.ListItemWriter].
 */
internal object AndroidSalePageExtraQueryInstallmentListMarshallerClosure1x1 : (List<String?>?, ResponseWriter.ListItemWriter) -> Unit {
    /**
     * A null list writes nothing; otherwise each string is written in list order, one item per
     * entry.
     */
    override fun invoke(list: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter): Unit =
        if (list == null) Unit else list.forEach { listItemWriter.writeString(it) }
}
