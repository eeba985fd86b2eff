/*
 * Writes a nullable list of boards to a list writer, each through its own marshaller; a null list
 * writes no items, and a null board passes a null marshaller to writeObject.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AndroidGetIxroRixAndFilterQueryBoardContentMarshallerClosure1x1 : Function2<List<Android_getIxroRixAndFilterQuery.Board?>?, ResponseWriter.ListItemWriter,
    Unit> {
  override fun invoke(
    value: List<Android_getIxroRixAndFilterQuery.Board?>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    value?.forEach { value_ ->
      listItemWriter.writeObject(value_?.marshaller())
    }
  }
}
