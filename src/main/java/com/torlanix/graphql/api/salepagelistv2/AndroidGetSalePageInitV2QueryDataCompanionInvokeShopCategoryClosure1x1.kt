/*
 * Builds a ShopCategory from an object reader by delegating to the ShopCategory companion's
 * invoke; the object holds no state of its own.
 */
package com.torlanix.graphql.api.salepagelistv2

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetSalePageInitV2QueryDataCompanionInvokeShopCategoryClosure1x1 : Function1<ResponseReader, Android_getSalePageInit_v2Query.ShopCategory> {
  public override fun invoke(reader: ResponseReader):
      Android_getSalePageInit_v2Query.ShopCategory = Android_getSalePageInit_v2Query.ShopCategory.invoke(reader)
}
