package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds the query's Data root from the response; typed Any? for generic mapper use.
 */
class AndroidGetIxroRixAndFilterQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): Any? = Android_getIxroRixAndFilterQuery.Data.invoke(responseReader)
}
