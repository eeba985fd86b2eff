package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the companion reader of CmsSidebarInfo to ResponseFieldMapper; the Any result must be
 * cast by the caller.
 */
class AndroidGetSidebarQueryCmsSidebarInfoCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): Any =
        Android_getSidebarQuery.CmsSidebarInfo.invoke(responseReader)
}
