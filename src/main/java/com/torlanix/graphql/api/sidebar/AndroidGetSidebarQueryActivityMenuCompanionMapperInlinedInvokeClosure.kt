/*
 * Lets Apollo map a response reader to an ActivityMenu through the ResponseFieldMapper interface
 * by delegating to ActivityMenu's companion invoke operator.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSidebarQueryActivityMenuCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSidebarQuery.ActivityMenu> {
    override fun map(responseReader: ResponseReader): Android_getSidebarQuery.ActivityMenu =
        Android_getSidebarQuery.ActivityMenu.invoke(responseReader)
}
