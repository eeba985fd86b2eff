/*
 * Exposes the LayoutTemplate companion's invoke as a ResponseFieldMapper, so a layout template
 * object can be built from a response reader through the mapper interface.
 */
package com.torlanix.graphql.api.salepagelistv2

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSalePageInitV2QueryLayoutTemplateCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSalePageInit_v2Query.LayoutTemplate> {
  public override fun map(responseReader: ResponseReader):
      Android_getSalePageInit_v2Query.LayoutTemplate = Android_getSalePageInit_v2Query.LayoutTemplate.invoke(responseReader)
}
