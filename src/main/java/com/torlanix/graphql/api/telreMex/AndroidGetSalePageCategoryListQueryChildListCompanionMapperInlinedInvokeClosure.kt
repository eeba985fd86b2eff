/*
 * Adapts ChildList's companion invoke to ResponseFieldMapper, so ChildList objects can be parsed
 * wherever Apollo expects a field mapper.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Holds no state, so any instance behaves the same as any other.
 */
class AndroidGetSalePageCategoryListQueryChildListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSalePageCategoryListQuery.ChildList> {
  override fun map(responseReader: ResponseReader): Android_getSalePageCategoryListQuery.ChildList {
    return Android_getSalePageCategoryListQuery.ChildList.invoke(responseReader)
  }
}
