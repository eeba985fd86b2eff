/*
 * Adapts ShopCategoryList's companion invoke to ResponseFieldMapper, so that object can be parsed
 * wherever a field mapper is expected.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Holds no state, so instances are interchangeable.
 */
class AndroidGetSalePageCategoryListQueryShopCategoryListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSalePageCategoryListQuery.ShopCategoryList> {
  override fun map(responseReader: ResponseReader): Android_getSalePageCategoryListQuery.ShopCategoryList {
    return Android_getSalePageCategoryListQuery.ShopCategoryList.invoke(responseReader)
  }
}
