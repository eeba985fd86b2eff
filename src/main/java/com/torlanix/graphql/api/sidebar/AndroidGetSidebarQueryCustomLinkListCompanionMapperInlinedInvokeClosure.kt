package com.torlanix.graphql.api.sidebar

import h.ResponseFieldMapper
import h.ResponseReader

/**
 * Adapts CustomLinkList parsing to the ResponseFieldMapper interface by forwarding the whole
 * reader unchanged.
 */
class AndroidGetSidebarQueryCustomLinkListCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<Android_getSidebarQuery.CustomLinkList> {
    override fun map(responseReader: ResponseReader): Android_getSidebarQuery.CustomLinkList {
        return Android_getSidebarQuery.CustomLinkList.invoke(responseReader)
    }
}
