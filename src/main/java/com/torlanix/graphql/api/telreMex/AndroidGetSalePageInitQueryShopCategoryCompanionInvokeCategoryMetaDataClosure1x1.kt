package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.telreMex.Android_getSalePageInitQuery.CategoryMetaData
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless function object that builds one CategoryMetaData from the reader positioned on that nested object.
 */
internal object AndroidGetSalePageInitQueryShopCategoryCompanionInvokeCategoryMetaDataClosure1x1 : Function1<ResponseReader, CategoryMetaData> {
  public override fun invoke(reader: ResponseReader): CategoryMetaData = CategoryMetaData.invoke(reader)
}
