/*
 * Builds a PromotionList from a reader via its companion invoke; readObject is given this object
 * when shop category promotion list elements are read.
 */
package com.torlanix.graphql.api.salepagelistv2

import com.apollographql.apollo.api.internal.ResponseReader

internal object ShopCategoryPromotionListReader : Function1<ResponseReader,
    Android_getSalePageInit_v2Query.PromotionList> {
  public override fun invoke(reader: ResponseReader): Android_getSalePageInit_v2Query.PromotionList
      = Android_getSalePageInit_v2Query.PromotionList.invoke(reader)
}
