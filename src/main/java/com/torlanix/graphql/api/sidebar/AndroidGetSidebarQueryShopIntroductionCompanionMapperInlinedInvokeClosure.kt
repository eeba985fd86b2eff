package com.torlanix.graphql.api.sidebar

import apollo.ResponseFieldMapper
import apollo.ResponseReader

class AndroidGetSidebarQueryShopIntroductionCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSidebarQuery.ShopIntroduction> {
    /**
     * This only hands off to ShopIntroduction.invoke, which reads the introduction fields.
     */
    override fun map(responseReader: ResponseReader): Android_getSidebarQuery.ShopIntroduction? = Android_getSidebarQuery.ShopIntroduction.invoke(responseReader)
}
