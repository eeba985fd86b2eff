/*
 * Writes a list of Data1 values into a list writer, one object per item, using each item's own
 * marshaller.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object GetCmsHeaderQueryHeaderMarshallerClosure1x1 : Function2<List<GetCmsHeaderQuery.Data1?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<GetCmsHeaderQuery.Data1?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing at all.
    if(list != null) {
      for(listItem in list) {
        // A null item passes null to writeObject and is not skipped.
        listItemWriter.writeObject(listItem?.marshaller())
      }
    }
  }
}
