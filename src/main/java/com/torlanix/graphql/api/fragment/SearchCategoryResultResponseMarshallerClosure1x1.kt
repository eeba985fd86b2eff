/*
 * Writes a list of Category objects one item at a time, using each item's own marshaller.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

@Suppress("NAME_SHADOWING")
internal object SearchCategoryResultResponseMarshallerClosure1x1 : Function2<List<SearchCategoryResultResponse.Category>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<SearchCategoryResultResponse.Category>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list is skipped by the safe call, so no item is written; the inner value shadows the
    // parameter.
    value?.forEach { value ->
      listItemWriter.writeObject(value.marshaller())
    }
  }
}
