/*
 * Writes a shop category's promotion list to a list item writer, one object per element in list
 * order, each through that element's marshaller.
 */
package com.torlanix.graphql.api.salepagelistv2

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AndroidGetSalePageInitV2QueryShopCategoryMarshallerClosure1x1 : Function2<List<Android_getSalePageInit_v2Query.PromotionList?>?, ResponseWriter.ListItemWriter,
    Unit> {
  public override fun invoke(from: List<Android_getSalePageInit_v2Query.PromotionList?>?,
      to: ResponseWriter.ListItemWriter) {
    // A null list writes no items; a null element still calls writeObject, passing a null
    // marshaller.
    from?.forEach {
      to.writeObject(it?.marshaller())
    }
  }
}
