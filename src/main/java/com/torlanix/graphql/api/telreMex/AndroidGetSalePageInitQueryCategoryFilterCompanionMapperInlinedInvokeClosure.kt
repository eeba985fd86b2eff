package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.telreMex.Android_getSalePageInitQuery.CategoryFilter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Mapper that delegates to the CategoryFilter companion factory, which reads its fields from the reader.
 */
public class AndroidGetSalePageInitQueryCategoryFilterCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<CategoryFilter> {
  public override fun map(responseReader: ResponseReader): CategoryFilter = CategoryFilter.invoke(responseReader)
}
