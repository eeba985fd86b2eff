package com.torlanix.graphql.api.sidebar

import h.ResponseFieldMapper
import h.ResponseReader

/**
 * Adapts CustomLinkListMenu parsing to ResponseFieldMapper by forwarding the reader to its
 * companion invoke.
 */
class AndroidGetSidebarQueryCustomLinkListMenuCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<Android_getSidebarQuery.CustomLinkListMenu> {
    override fun map(responseReader: ResponseReader): Android_getSidebarQuery.CustomLinkListMenu {
        return Android_getSidebarQuery.CustomLinkListMenu.invoke(responseReader)
    }
}
