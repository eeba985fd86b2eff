/*
 * Writes a nullable list of strings item by item: a null list emits nothing, and null elements are
 * passed to writeString as they are.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object AndroidSalePageExtraQueryNotKeyPropertyListMarshallerClosure1x1 : Function2<List<String?>?, ListItemWriter, Unit> {
    override fun invoke(list: List<String?>?, listItemWriter: ListItemWriter) {
        list?.forEach { listItemWriter.writeString(it) }
    }
}
