/*
 * Wraps CustomLinkListMenu's companion invoke as a ResponseFieldMapper, so a reader positioned on
 * that object is mapped into a CustomLinkListMenu.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSidebarQueryCustomLinkListMenuCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<Android_getSidebarQuery.CustomLinkListMenu> {
    override fun map(responseReader: ResponseReader): Android_getSidebarQuery.CustomLinkListMenu {
        return Android_getSidebarQuery.CustomLinkListMenu.invoke(responseReader)
    }
}
