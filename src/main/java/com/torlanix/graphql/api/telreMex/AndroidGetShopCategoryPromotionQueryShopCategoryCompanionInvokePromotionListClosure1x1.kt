package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one item of the promotion list as an object
internal object AndroidGetShopCategoryPromotionQueryShopCategoryCompanionInvokePromotionListClosure1x1 : (ResponseReader.ListItemReader) -> Android_getShopCategoryPromotionQuery.PromotionList {
  /**
   * Reuses the single PromotionListReader instance, so no reader is allocated per list item.
   */
  override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(PromotionListReader)
}
