/*
 * Wraps CustomLinkListMenu's companion invoke as a Kotlin Function1 object, turning a
 * ResponseReader into a CustomLinkListMenu when it is called as a function.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetSidebarQueryCmsSidebarInfoCompanionInvokeCustomLinkListMenuClosure1x1 : Function1<ResponseReader,
        Android_getSidebarQuery.CustomLinkListMenu> {
    override operator fun invoke(reader: ResponseReader): Android_getSidebarQuery.CustomLinkListMenu
            = Android_getSidebarQuery.CustomLinkListMenu.invoke(reader)
}
