/*
 * Adapts the ChildList1 companion's invoke to Apollo's ResponseFieldMapper interface, so a
 * response reader is turned into a ChildList1 by delegation alone.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSidebarQueryChildList1CompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSidebarQuery.ChildList1> {
    override fun map(responseReader: ResponseReader): Android_getSidebarQuery.ChildList1 =
        Android_getSidebarQuery.ChildList1.invoke(responseReader)
}
