/*
 * Adapts the companion invoke of LayoutTemplate.Fragments to ResponseFieldMapper, so the fragments
 * nested in a layout template can be read from a response reader through the mapper interface.
 */
package com.torlanix.graphql.api.salepagelistv2

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSalePageInitV2QueryLayoutTemplateFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSalePageInit_v2Query.LayoutTemplate.Fragments> {
  public override
      fun map(responseReader: ResponseReader): Android_getSalePageInit_v2Query.LayoutTemplate.Fragments =
      Android_getSalePageInit_v2Query.LayoutTemplate.Fragments.invoke(responseReader)
}
