/*
 * Writes a list of TelreMex items as one object per item, each written through that item's
 * marshaller.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

@Suppress("NAME_SHADOWING")
internal object SearchResultResponseMarshallerClosure1x1 : Function2<List<SearchResultResponse.TelreMex>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<SearchResultResponse.TelreMex>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list is skipped by the safe call, so no item is written.
    value?.forEach { value ->
      listItemWriter.writeObject(value.marshaller())
    }
  }
}
