/*
 * Writes a promotion list into a ResponseWriter list item by item, using each element's own
 * marshaller.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AndroidGetShopCategoryPromotionQueryShopCategoryMarshallerClosure1x1 : (List<Android_getShopCategoryPromotionQuery.PromotionList?>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<Android_getShopCategoryPromotionQuery.PromotionList?>?, listItemWriter: ResponseWriter.ListItemWriter) = when {
    // A null list writes no items at all.
    list != null -> {
      for (value in list) {
        // A null element is not skipped: writeObject receives a null marshaller.
        listItemWriter.writeObject(value?.marshaller())
      }
    }
    else -> Unit
  }
}
