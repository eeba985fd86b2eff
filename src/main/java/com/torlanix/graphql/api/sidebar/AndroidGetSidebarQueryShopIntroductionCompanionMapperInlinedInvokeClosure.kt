/*
 * Adapts ShopIntroduction.invoke to the ResponseFieldMapper interface, so Apollo can build a
 * ShopIntroduction from a reader; no field logic lives here.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSidebarQueryShopIntroductionCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSidebarQuery.ShopIntroduction> {
    override fun map(responseReader: ResponseReader): Android_getSidebarQuery.ShopIntroduction = Android_getSidebarQuery.ShopIntroduction.invoke(responseReader)
}
