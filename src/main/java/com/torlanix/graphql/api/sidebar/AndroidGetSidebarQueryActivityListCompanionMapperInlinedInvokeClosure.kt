package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the companion reader of ActivityList to ResponseFieldMapper so it can be passed where a
 * field mapper is expected.
 */
class AndroidGetSidebarQueryActivityListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): Any =
        Android_getSidebarQuery.ActivityList.invoke(responseReader)
}
