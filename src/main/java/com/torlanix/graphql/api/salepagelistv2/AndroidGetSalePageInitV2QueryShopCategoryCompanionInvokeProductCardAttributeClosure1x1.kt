/*
 * Builds a ProductCardAttribute for a shop category from an object reader by delegating to the
 * ProductCardAttribute companion's invoke; the object has no fields.
 */
package com.torlanix.graphql.api.salepagelistv2

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetSalePageInitV2QueryShopCategoryCompanionInvokeProductCardAttributeClosure1x1 : Function1<ResponseReader,
    Android_getSalePageInit_v2Query.ProductCardAttribute> {
  public override
      fun invoke(reader: ResponseReader): Android_getSalePageInit_v2Query.ProductCardAttribute =
      Android_getSalePageInit_v2Query.ProductCardAttribute.invoke(reader)
}
