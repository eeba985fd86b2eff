/*
 * Exposes the PromotionList companion's invoke as a ResponseFieldMapper, so a promotion list
 * object can be built from a response reader through the mapper interface.
 */
package com.torlanix.graphql.api.salepagelistv2

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSalePageInitV2QueryPromotionListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSalePageInit_v2Query.PromotionList> {
  public override fun map(responseReader: ResponseReader):
      Android_getSalePageInit_v2Query.PromotionList = Android_getSalePageInit_v2Query.PromotionList.invoke(responseReader)
}
