/*
 * Maps the whole query result: Apollo passes the root reader, and Data.invoke builds the Data
 * object from it.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSidebarQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getSidebarQuery.Data> {
    override fun map(responseReader: ResponseReader): Android_getSidebarQuery.Data = Android_getSidebarQuery.Data.invoke(responseReader)
}
