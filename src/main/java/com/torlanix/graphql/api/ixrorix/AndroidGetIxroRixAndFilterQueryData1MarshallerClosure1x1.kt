/*
 * Writes each string of a nullable list to the list writer, null strings included; a null list
 * writes no items.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AndroidGetIxroRixAndFilterQueryData1MarshallerClosure1x1 : Function2<List<String?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach { value_ ->
      listItemWriter.writeString(value_)
    }
  }
}
