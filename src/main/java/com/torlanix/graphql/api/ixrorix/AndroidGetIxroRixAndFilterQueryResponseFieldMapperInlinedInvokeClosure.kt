/*
 * Builds the whole response result in one call: the reader goes straight to the Data companion's
 * invoke, and this mapper adds no parsing of its own.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds the query's Data root from the response.
 */
class AndroidGetIxroRixAndFilterQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getIxroRixAndFilterQuery.Data> {
    override fun map(responseReader: ResponseReader): Android_getIxroRixAndFilterQuery.Data = Android_getIxroRixAndFilterQuery.Data.invoke(responseReader)
}
