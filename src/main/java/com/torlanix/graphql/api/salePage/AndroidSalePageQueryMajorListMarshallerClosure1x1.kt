/*
 * Writes a nullable list of SkuList items into a list item writer, handing each element's
 * marshaller to writeObject.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.Unit

internal object AndroidSalePageQueryMajorListMarshallerClosure1x1 : Function2<List<Android_salePageQuery.SkuList?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<Android_salePageQuery.SkuList?>?, listItemWriter: ResponseWriter.ListItemWriter): Unit {
        // A null list writes nothing, and a null element passes a null marshaller.
        list?.forEach { value ->
            listItemWriter.writeObject(value?.marshaller())
        }
        return Unit
    }
}
