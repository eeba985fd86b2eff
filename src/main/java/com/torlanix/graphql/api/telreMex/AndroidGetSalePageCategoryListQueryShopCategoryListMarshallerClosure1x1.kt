package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseWriter

// Writes each categoryList item; null items are written as null objects
internal object AndroidGetSalePageCategoryListQueryShopCategoryListMarshallerClosure1x1 : Function2<List<Android_getSalePageCategoryListQuery.CategoryList?>?, ResponseWriter.ListItemWriter,
    Unit> {
  /**
   * A null list writes nothing, but a null CategoryList element still takes a slot, so output
   * order matches input.
   */
  override fun invoke(list: List<Android_getSalePageCategoryListQuery.CategoryList?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { e ->
      listItemWriter.writeObject(e?.marshaller())
    }
  }
}
