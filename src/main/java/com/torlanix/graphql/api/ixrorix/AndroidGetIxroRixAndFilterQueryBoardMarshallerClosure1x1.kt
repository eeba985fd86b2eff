/*
 * Writes each filter of a nullable list through its marshaller; a null list writes no items, and a
 * null filter hands writeObject null.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AndroidGetIxroRixAndFilterQueryBoardMarshallerClosure1x1 : Function2<List<Android_getIxroRixAndFilterQuery.Filter?>?, ResponseWriter.ListItemWriter,
    Unit> {
  override fun invoke(
    value: List<Android_getIxroRixAndFilterQuery.Filter?>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    value?.forEach { value_ ->
      listItemWriter.writeObject(value_?.marshaller())
    }
  }
}
