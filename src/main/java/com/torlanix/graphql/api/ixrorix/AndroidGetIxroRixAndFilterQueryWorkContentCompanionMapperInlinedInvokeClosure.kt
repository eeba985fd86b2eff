/*
 * Wraps WorkContent.invoke as a ResponseFieldMapper so that callers needing a mapper object,
 * rather than a function, can still parse WorkContent.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Parses a WorkContent object through the WorkContent companion.
 */
class AndroidGetIxroRixAndFilterQueryWorkContentCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getIxroRixAndFilterQuery.WorkContent> {
    override fun map(responseReader: ResponseReader): Android_getIxroRixAndFilterQuery.WorkContent = Android_getIxroRixAndFilterQuery.WorkContent.invoke(responseReader)
}
