/*
 * Adapts the ProductCardAttribute companion's invoke to ResponseFieldMapper, so a product card
 * attribute object can be read from a response reader through the mapper interface; map only
 * delegates.
 */
package com.torlanix.graphql.api.salepagelistv2

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSalePageInitV2QueryProductCardAttributeCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSalePageInit_v2Query.ProductCardAttribute> {
  public override
      fun map(responseReader: ResponseReader): Android_getSalePageInit_v2Query.ProductCardAttribute =
      Android_getSalePageInit_v2Query.ProductCardAttribute.invoke(responseReader)
}
