/*
 * Builds the Promotion fragment from a reader by delegating to Promotion's companion invoke; the
 * object has no fields and keeps no state.
 */
package com.torlanix.graphql.api.salepagelistv2

import com.torlanix.graphql.api.fragment.Promotion
import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetSalePageInitV2QueryPromotionListFragmentsCompanionInvokePromotionClosure1x1 : Function1<ResponseReader, Promotion> {
  public override fun invoke(reader: ResponseReader): Promotion = Promotion.invoke(reader)
}
