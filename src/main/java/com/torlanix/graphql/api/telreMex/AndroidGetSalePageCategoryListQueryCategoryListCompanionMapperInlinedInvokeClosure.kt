/*
 * Adapts CategoryList's companion invoke to Apollo's ResponseFieldMapper interface, so a
 * CategoryList can be parsed wherever a field mapper is expected.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Holds no state, so any instance behaves the same as any other.
 */
class AndroidGetSalePageCategoryListQueryCategoryListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSalePageCategoryListQuery.CategoryList> {
  override fun map(responseReader: ResponseReader): Android_getSalePageCategoryListQuery.CategoryList {
    return Android_getSalePageCategoryListQuery.CategoryList.invoke(responseReader)
  }
}
