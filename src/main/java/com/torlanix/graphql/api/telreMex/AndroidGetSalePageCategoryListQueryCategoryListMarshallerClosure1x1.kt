package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseWriter

// Writes each childList item; null items are written as null objects
internal object AndroidGetSalePageCategoryListQueryCategoryListMarshallerClosure1x1 : Function2<List<Android_getSalePageCategoryListQuery.ChildList?>?,
    ResponseWriter.ListItemWriter, Unit> {
  /**
   * A null list writes no items at all, while a null element still writes one entry, so list
   * length and positions are kept.
   */
  override fun invoke(list: List<Android_getSalePageCategoryListQuery.ChildList?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { e ->
      listItemWriter.writeObject(e?.marshaller())
    }
  }
}
