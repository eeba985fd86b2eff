/*
 * Writes a list of NotKeyPropertyList items through a list item writer, with one writeObject call
 * per element in order. A null list writes nothing, and a null element passes null.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AndroidSalePageExtraQuerySubInfoMarshallerClosure1x1 : Function2<List<Android_salePage_extraQuery.NotKeyPropertyList?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<Android_salePage_extraQuery.NotKeyPropertyList?>?, listItemWriter:
      ResponseWriter.ListItemWriter) {
    value?.forEach { value_ ->
      listItemWriter.writeObject(value_?.marshaller())
    }
  }
}
