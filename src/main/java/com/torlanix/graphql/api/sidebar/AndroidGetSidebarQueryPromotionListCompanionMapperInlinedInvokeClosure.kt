package com.torlanix.graphql.api.sidebar

import apollo.ResponseFieldMapper
import apollo.ResponseReader

class AndroidGetSidebarQueryPromotionListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSidebarQuery.PromotionList> {
    override fun map(responseReader: ResponseReader): Android_getSidebarQuery.PromotionList? = Android_getSidebarQuery.PromotionList.invoke(responseReader)
}
