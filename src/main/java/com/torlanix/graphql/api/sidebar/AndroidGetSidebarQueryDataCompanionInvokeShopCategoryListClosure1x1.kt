/*
 * Builds a ShopCategoryList from a nested object reader by passing the reader unchanged to
 * ShopCategoryList's companion invoke.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetSidebarQueryDataCompanionInvokeShopCategoryListClosure1x1 :
    Function1<ResponseReader, Android_getSidebarQuery.ShopCategoryList> {
    override fun invoke(objectReader: ResponseReader): Android_getSidebarQuery.ShopCategoryList {
        return Android_getSidebarQuery.ShopCategoryList.invoke(objectReader)
    }
}
