/*
 * Wraps ActivityMenu's companion invoke as a Kotlin Function1 object, turning a ResponseReader
 * into an ActivityMenu when called as a function.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetSidebarQueryCmsSidebarInfoCompanionInvokeActivityMenuClosure1x1 : Function1<ResponseReader, Android_getSidebarQuery.ActivityMenu> {
    override operator fun invoke(reader: ResponseReader): Android_getSidebarQuery.ActivityMenu = Android_getSidebarQuery.ActivityMenu.invoke(reader)
}
