/*
 * Adapts the ChildList2 companion's invoke to Apollo's ResponseFieldMapper interface, so a
 * response reader is turned into a ChildList2 by delegation alone.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSidebarQueryChildList2CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSidebarQuery.ChildList2> {
    override fun map(responseReader: ResponseReader): Android_getSidebarQuery.ChildList2 =
        Android_getSidebarQuery.ChildList2.invoke(responseReader)
}
