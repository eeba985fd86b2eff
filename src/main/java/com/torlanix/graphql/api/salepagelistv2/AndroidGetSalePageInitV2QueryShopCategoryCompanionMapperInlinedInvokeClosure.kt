/*
 * Exposes the ShopCategory companion's invoke as a ResponseFieldMapper, so a shop category object
 * can be built from a response reader through the mapper interface.
 */
package com.torlanix.graphql.api.salepagelistv2

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSalePageInitV2QueryShopCategoryCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSalePageInit_v2Query.ShopCategory> {
  public override fun map(responseReader: ResponseReader):
      Android_getSalePageInit_v2Query.ShopCategory = Android_getSalePageInit_v2Query.ShopCategory.invoke(responseReader)
}
