/*
 * Writes a nullable list of strings into a list item writer, with one writeString call per element
 * in list order.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.Unit

internal object AndroidSalePageQueryPayProfileTypeListMarshallerClosure1x1 : Function2<List<String?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
        // A null list writes nothing, and a null element is passed on as null.
        list?.forEach { value ->
            listItemWriter.writeString(value)
        }
        return Unit
    }
}
