/*
 * Singleton Function1 that builds a ShopCategoryList from a ResponseReader through its companion
 * invoke, so it can serve as a nested-object reader callback.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetSalePageCategoryListQueryDataCompanionInvokeShopCategoryListClosure1x1 : Function1<ResponseReader, Android_getSalePageCategoryListQuery.ShopCategoryList> {
  override fun invoke(reader: ResponseReader): Android_getSalePageCategoryListQuery.ShopCategoryList {
    return Android_getSalePageCategoryListQuery.ShopCategoryList.invoke(reader)
  }
}
