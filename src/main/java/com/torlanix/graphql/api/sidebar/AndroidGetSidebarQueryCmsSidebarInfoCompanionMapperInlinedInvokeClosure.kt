/*
 * Adapts the CmsSidebarInfo companion's invoke to Apollo's ResponseFieldMapper interface, so a
 * response reader is turned into a CmsSidebarInfo by delegation alone.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSidebarQueryCmsSidebarInfoCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSidebarQuery.CmsSidebarInfo> {
    override fun map(responseReader: ResponseReader): Android_getSidebarQuery.CmsSidebarInfo =
        Android_getSidebarQuery.CmsSidebarInfo.invoke(responseReader)
}
