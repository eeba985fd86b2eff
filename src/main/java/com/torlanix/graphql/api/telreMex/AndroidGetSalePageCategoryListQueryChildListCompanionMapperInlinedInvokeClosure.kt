package com.torlanix.graphql.api.telreMex

import h.ResponseFieldMapper
import h.ResponseReader

/**
 * Wraps the ChildList companion invoke as a ResponseFieldMapper, matching the CategoryList mapper
 * so nested levels parse alike.
 */
class AndroidGetSalePageCategoryListQueryChildListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSalePageCategoryListQuery.ChildList> {
  override fun map(responseReader: ResponseReader): Android_getSalePageCategoryListQuery.ChildList {
    return Android_getSalePageCategoryListQuery.ChildList.invoke(responseReader)
  }
}
