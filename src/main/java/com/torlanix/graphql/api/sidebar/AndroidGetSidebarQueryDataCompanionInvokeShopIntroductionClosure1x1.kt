/*
 * Builds a ShopIntroduction from a nested object reader by passing the reader unchanged to
 * ShopIntroduction's companion invoke.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader

object AndroidGetSidebarQueryDataCompanionInvokeShopIntroductionClosure1x1 :
    Function1<ResponseReader, Android_getSidebarQuery.ShopIntroduction> {
    override fun invoke(objectReader: ResponseReader): Android_getSidebarQuery.ShopIntroduction {
        return Android_getSidebarQuery.ShopIntroduction.invoke(objectReader)
    }
}
