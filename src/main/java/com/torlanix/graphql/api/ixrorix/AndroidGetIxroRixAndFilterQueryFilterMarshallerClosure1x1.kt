/*
 * Writes each Data1 of a nullable list through its own marshaller; a null list writes no items,
 * and a null entry hands writeObject null.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AndroidGetIxroRixAndFilterQueryFilterMarshallerClosure1x1 : Function2<List<Android_getIxroRixAndFilterQuery.Data1?>?, ResponseWriter.ListItemWriter,
    Unit> {
  override fun invoke(
    value: List<Android_getIxroRixAndFilterQuery.Data1?>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    value?.forEach { value_ ->
      listItemWriter.writeObject(value_?.marshaller())
    }
  }
}
