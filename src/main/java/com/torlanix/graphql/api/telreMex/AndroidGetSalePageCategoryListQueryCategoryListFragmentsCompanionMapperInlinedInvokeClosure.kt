/*
 * Adapts CategoryList.Fragments parsing to ResponseFieldMapper by passing the reader unchanged to
 * the Fragments companion invoke.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSalePageCategoryListQueryCategoryListFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSalePageCategoryListQuery.CategoryList.Fragments> {
  /**
   * Nothing is read or checked here; the companion invoke does all the parsing.
   */
  override fun map(responseReader: ResponseReader): Android_getSalePageCategoryListQuery.CategoryList.Fragments {
    return Android_getSalePageCategoryListQuery.CategoryList.Fragments.invoke(responseReader)
  }
}
