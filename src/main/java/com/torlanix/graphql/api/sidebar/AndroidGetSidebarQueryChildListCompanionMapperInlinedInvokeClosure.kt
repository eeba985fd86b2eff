package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts the companion reader of ChildList to ResponseFieldMapper; each call returns a fresh
 * ChildList built from the reader.
 */
class AndroidGetSidebarQueryChildListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): Any =
        Android_getSidebarQuery.ChildList.invoke(responseReader)
}
