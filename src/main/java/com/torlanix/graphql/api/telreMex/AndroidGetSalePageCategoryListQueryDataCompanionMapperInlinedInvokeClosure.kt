/*
 * Adapts Data's companion invoke to ResponseFieldMapper, so the query's top-level Data can be
 * built from a ResponseReader by any code that takes a field mapper.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSalePageCategoryListQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSalePageCategoryListQuery.Data> {
  override fun map(responseReader: ResponseReader): Android_getSalePageCategoryListQuery.Data {
    return Android_getSalePageCategoryListQuery.Data.invoke(responseReader)
  }
}
