package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSidebarQueryShopCyteRoListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSidebarQuery.ShopCyteRoList> {
    /**
     * This only hands off to ShopCyteRoList.invoke, which reads the shop coupon fields.
     */
    override fun map(responseReader: ResponseReader): Android_getSidebarQuery.ShopCyteRoList =
        Android_getSidebarQuery.ShopCyteRoList.invoke(responseReader)
}
