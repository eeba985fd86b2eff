/*
 * Wraps CustomLinkList's companion invoke as a ResponseFieldMapper, so a reader positioned on a
 * CustomLinkList object can be mapped through that interface.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSidebarQueryCustomLinkListCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<Android_getSidebarQuery.CustomLinkList> {
    override fun map(responseReader: ResponseReader): Android_getSidebarQuery.CustomLinkList {
        return Android_getSidebarQuery.CustomLinkList.invoke(responseReader)
    }
}
