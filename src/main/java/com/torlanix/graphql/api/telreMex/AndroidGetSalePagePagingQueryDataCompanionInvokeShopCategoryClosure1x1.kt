/*
 * Stateless singleton that adapts ShopCategory.invoke to a Function1, so it can be passed wherever
 * a reader-to-ShopCategory function is expected.
 */
package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.telreMex.Android_getSalePagePagingQuery.ShopCategory
import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetSalePagePagingQueryDataCompanionInvokeShopCategoryClosure1x1 : Function1<ResponseReader,
    ShopCategory>{
  public override fun invoke(reader: ResponseReader): ShopCategory = ShopCategory.invoke(reader)
}
