/*
 * Writes a list of Work1 values into a response list writer, one object per element through its
 * marshaller; a null list writes no items.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.`internal`.ResponseWriter

internal object AndroidGetJalriRelQueryWorkContentMarshallerClosure1x1 :
    (List<Android_getJalriRelQuery.Work1?>?, ResponseWriter.ListItemWriter) -> Unit {
  override operator fun invoke(list: List<Android_getJalriRelQuery.Work1?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { item ->
        listItemWriter.writeObject(item?.marshaller())
      }
  }
}
