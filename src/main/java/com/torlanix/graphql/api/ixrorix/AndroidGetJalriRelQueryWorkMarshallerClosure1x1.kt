/*
 * Writes a list of Products to an Apollo list writer, one entry per element, in list order.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AndroidGetJalriRelQueryWorkMarshallerClosure1x1 : Function2<List<Android_getJalriRelQuery.Product?>?, ResponseWriter.ListItemWriter, Unit> {
  override operator fun invoke(value: List<Android_getJalriRelQuery.Product?>?, listItemWriter: ResponseWriter.ListItemWriter):
      Unit {
    val writer = listItemWriter
    // A null list writes nothing; a null element passes a null marshaller to writeObject.
    value?.forEach {
      writer.writeObject(it?.marshaller())
    }
  }
}
