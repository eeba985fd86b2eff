/*
 * Wraps the companion invoke of Data as a ResponseFieldMapper, so a reader positioned on the
 * response data is mapped into one Data object.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetSidebarQueryDataCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<Android_getSidebarQuery.Data> {
    override fun map(responseReader: ResponseReader): Android_getSidebarQuery.Data {
        return Android_getSidebarQuery.Data.invoke(responseReader)
    }
}
