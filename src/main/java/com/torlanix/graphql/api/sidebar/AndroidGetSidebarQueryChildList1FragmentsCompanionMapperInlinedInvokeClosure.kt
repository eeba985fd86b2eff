package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts ChildList1.Fragments parsing to ResponseFieldMapper, reading fragment fields from the
 * reader passed in.
 */
class AndroidGetSidebarQueryChildList1FragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): Any =
        Android_getSidebarQuery.ChildList1.Fragments.invoke(responseReader)
}
