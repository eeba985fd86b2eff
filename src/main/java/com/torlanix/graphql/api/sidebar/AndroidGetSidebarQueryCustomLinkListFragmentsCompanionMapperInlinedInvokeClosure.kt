/*
 * Exposes CustomLinkList's Fragments as a ResponseFieldMapper; it passes the reader unchanged to
 * the companion invoke of Fragments, which returns the mapped fragments holder.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSidebarQueryCustomLinkListFragmentsCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<Android_getSidebarQuery.CustomLinkList.Fragments> {
    override fun map(responseReader: ResponseReader): Android_getSidebarQuery.CustomLinkList.Fragments {
        return Android_getSidebarQuery.CustomLinkList.Fragments.invoke(responseReader)
    }
}
