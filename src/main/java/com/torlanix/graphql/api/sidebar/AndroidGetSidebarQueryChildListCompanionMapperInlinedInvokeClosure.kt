/*
 * Adapts the ChildList companion's invoke to Apollo's ResponseFieldMapper interface, so a response
 * reader is turned into a ChildList by delegation alone.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSidebarQueryChildListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSidebarQuery.ChildList> {
    override fun map(responseReader: ResponseReader): Android_getSidebarQuery.ChildList =
        Android_getSidebarQuery.ChildList.invoke(responseReader)
}
