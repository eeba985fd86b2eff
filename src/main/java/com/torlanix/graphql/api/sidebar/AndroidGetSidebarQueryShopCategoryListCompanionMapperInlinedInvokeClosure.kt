/*
 * Adapts ShopCategoryList.invoke to the ResponseFieldMapper interface, so Apollo can build a
 * ShopCategoryList from a reader; no field logic lives here.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSidebarQueryShopCategoryListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSidebarQuery.ShopCategoryList> {
    override fun map(responseReader: ResponseReader): Android_getSidebarQuery.ShopCategoryList = Android_getSidebarQuery.ShopCategoryList.invoke(responseReader)
}
