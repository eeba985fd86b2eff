package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Returns Any? so the parsed WorkContent fits mappers typed for untyped field values.
 */
class AndroidGetIxroRixAndFilterQueryWorkContentCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Any?> {
    override fun map(responseReader: ResponseReader): Any? = Android_getIxroRixAndFilterQuery.WorkContent.invoke(responseReader)
}
