/*
 * Wraps PromotionList.invoke as a singleton function so list item readers can pass it to
 * readObject.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseReader

internal object PromotionListReader : (ResponseReader) -> Android_getShopCategoryPromotionQuery.PromotionList {
  override fun invoke(reader: ResponseReader) = Android_getShopCategoryPromotionQuery.PromotionList.invoke(reader)
}
