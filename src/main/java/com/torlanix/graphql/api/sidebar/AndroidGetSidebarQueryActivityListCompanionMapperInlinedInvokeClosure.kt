/*
 * Adapts the ActivityList companion's invoke to Apollo's ResponseFieldMapper interface, so a
 * response reader is turned into an ActivityList by delegation alone.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSidebarQueryActivityListCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSidebarQuery.ActivityList> {
    override fun map(responseReader: ResponseReader): Android_getSidebarQuery.ActivityList =
        Android_getSidebarQuery.ActivityList.invoke(responseReader)
}
