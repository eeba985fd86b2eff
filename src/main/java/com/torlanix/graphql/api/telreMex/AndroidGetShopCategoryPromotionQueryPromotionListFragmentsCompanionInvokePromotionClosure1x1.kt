/*
 * Wraps Promotion.invoke as a singleton function, so the Promotion fragment parser can be passed
 * as a ResponseReader lambda.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.fragment.Promotion

internal object AndroidGetShopCategoryPromotionQueryPromotionListFragmentsCompanionInvokePromotionClosure1x1 : (ResponseReader) -> Promotion {
  override fun invoke(reader: ResponseReader) = Promotion.invoke(reader)
}
