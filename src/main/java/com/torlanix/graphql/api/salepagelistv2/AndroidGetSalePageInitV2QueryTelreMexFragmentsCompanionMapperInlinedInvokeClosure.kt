/*
 * Adapts the companion invoke of TelreMex.Fragments to ResponseFieldMapper, so the fragments
 * nested in a TelreMex object can be read from a response reader through the mapper interface.
 */
package com.torlanix.graphql.api.salepagelistv2

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSalePageInitV2QueryTelreMexFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSalePageInit_v2Query.TelreMex.Fragments> {
  public override
      fun map(responseReader: ResponseReader): Android_getSalePageInit_v2Query.TelreMex.Fragments =
      Android_getSalePageInit_v2Query.TelreMex.Fragments.invoke(responseReader)
}
