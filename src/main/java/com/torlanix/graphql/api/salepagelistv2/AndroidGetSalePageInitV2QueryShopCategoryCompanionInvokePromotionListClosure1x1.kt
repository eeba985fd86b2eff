/*
 * Reads one element of a shop category's promotion list as an object, handing that element's
 * reader to ShopCategoryPromotionListReader, which builds the PromotionList.
 */
package com.torlanix.graphql.api.salepagelistv2

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetSalePageInitV2QueryShopCategoryCompanionInvokePromotionListClosure1x1 : Function1<ResponseReader.ListItemReader,
    Android_getSalePageInit_v2Query.PromotionList> {
  public override fun invoke(reader: ResponseReader.ListItemReader):
      Android_getSalePageInit_v2Query.PromotionList = reader.readObject(ShopCategoryPromotionListReader)
}
