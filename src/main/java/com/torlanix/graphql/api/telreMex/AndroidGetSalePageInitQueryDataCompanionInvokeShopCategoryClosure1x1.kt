package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.telreMex.Android_getSalePageInitQuery.ShopCategory
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless function object that builds one ShopCategory from the reader positioned on that nested object.
 */
internal object AndroidGetSalePageInitQueryDataCompanionInvokeShopCategoryClosure1x1 : Function1<ResponseReader, ShopCategory> {
  public override fun invoke(reader: ResponseReader): ShopCategory = ShopCategory.invoke(reader)
}
