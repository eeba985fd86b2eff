/*
 * Adapts the Paging companion's invoke to a plain function taking a ResponseReader, so it can be
 * handed to code that reads a nested object.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetIxroRixAndFilterQueryWorkContentCompanionInvokePagingClosure1x1 : (ResponseReader) -> Android_getIxroRixAndFilterQuery.Paging {
    override fun invoke(reader: ResponseReader): Android_getIxroRixAndFilterQuery.Paging =
        Android_getIxroRixAndFilterQuery.Paging.invoke(reader)
}
