/*
 * Supplies the Feed response mapper that Apollo calls with a reader; all field reading happens in
 * Feed.invoke, which gets the reader unchanged.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSidebarQueryFeedCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSidebarQuery.Feed> {
    override fun map(responseReader: ResponseReader): Android_getSidebarQuery.Feed = Android_getSidebarQuery.Feed.invoke(responseReader)
}
