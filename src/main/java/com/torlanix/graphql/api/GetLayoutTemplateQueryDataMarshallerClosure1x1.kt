/*
 * Writes a list of LayoutTemplate values into a list writer, one object per item, using each
 * item's own marshaller.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object GetLayoutTemplateQueryDataMarshallerClosure1x1 : Function2<List<GetLayoutTemplateQuery.LayoutTemplate?>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<GetLayoutTemplateQuery.LayoutTemplate?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes nothing at all.
    if(list != null) {
      for(listItem in list) {
        // A null item passes null to writeObject and is not skipped.
        listItemWriter.writeObject(listItem?.marshaller())
      }
    }
  }
}
