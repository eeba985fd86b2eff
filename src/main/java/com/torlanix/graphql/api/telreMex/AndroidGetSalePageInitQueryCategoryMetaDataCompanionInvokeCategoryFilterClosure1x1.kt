package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.telreMex.Android_getSalePageInitQuery.CategoryFilter
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Stateless function object that builds one CategoryFilter from the reader positioned on that nested object.
 */
internal object AndroidGetSalePageInitQueryCategoryMetaDataCompanionInvokeCategoryFilterClosure1x1 : Function1<ResponseReader, CategoryFilter> {
  public override fun invoke(reader: ResponseReader): CategoryFilter = CategoryFilter.invoke(reader)
}
