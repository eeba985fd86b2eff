/*
 * Writes a list of SellingQty items through a list item writer, with one writeObject call per
 * element in list order. A null list writes nothing, and a null element passes null.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AndroidSalePageRealtimeInfoQuerySalePageMarshallerClosure1x1 : Function2<List<Android_salePage_realtime_infoQuery.SellingQty?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<Android_salePage_realtime_infoQuery.SellingQty?>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach { value_ ->
      listItemWriter.writeObject(value_?.marshaller())
    }
  }
}
