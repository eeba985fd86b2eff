package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.telreMex.Android_getSalePageInitQuery.ProductCardAttribute
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless function object that builds one ProductCardAttribute from the reader positioned on that nested object.
 */
internal object AndroidGetSalePageInitQueryShopCategoryCompanionInvokeProductCardAttributeClosure1x1 : Function1<ResponseReader, ProductCardAttribute> {
  public override fun invoke(reader: ResponseReader): ProductCardAttribute = ProductCardAttribute.invoke(reader)
}
