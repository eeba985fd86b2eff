/*
 * Wraps PromotionList.invoke as an Apollo ResponseFieldMapper, so a PromotionList can be built
 * wherever the library expects a mapper rather than a function.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSidebarQueryPromotionListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSidebarQuery.PromotionList> {
    override fun map(responseReader: ResponseReader): Android_getSidebarQuery.PromotionList = Android_getSidebarQuery.PromotionList.invoke(responseReader)
}
