package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

// Writes each entry's marshaller; null entries are written as null.
internal object TelreMexResponseMarshallerClosure1x1 : Function2<List<TelreMexResponse.TelreMex?>?, ResponseWriter.ListItemWriter, Unit> {
  /**
   * A null list writes no items, while a null entry is still written, so item positions match the
   * source list.
   */
  override fun invoke(value: List<TelreMexResponse.TelreMex?>?, listItemWriter: ResponseWriter.ListItemWriter): Unit = value?.forEach { listItemWriter.writeObject(it?.marshaller()) } ?: Unit
}
