package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the companion reader of ActivityMenu to ResponseFieldMapper; each map call builds a new
 * ActivityMenu from the reader.
 */
class AndroidGetSidebarQueryActivityMenuCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): Any =
        Android_getSidebarQuery.ActivityMenu.invoke(responseReader)
}
