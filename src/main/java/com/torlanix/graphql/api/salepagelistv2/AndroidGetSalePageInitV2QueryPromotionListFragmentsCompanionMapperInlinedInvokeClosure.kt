/*
 * Adapts the companion invoke of PromotionList.Fragments to ResponseFieldMapper, so the fragments
 * nested in a promotion list can be read from a response reader through the mapper interface.
 */
package com.torlanix.graphql.api.salepagelistv2

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSalePageInitV2QueryPromotionListFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSalePageInit_v2Query.PromotionList.Fragments> {
  public override
      fun map(responseReader: ResponseReader): Android_getSalePageInit_v2Query.PromotionList.Fragments =
      Android_getSalePageInit_v2Query.PromotionList.Fragments.invoke(responseReader)
}
