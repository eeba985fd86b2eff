package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Shared reader function for one Work, reused by the works list reader.
 */
internal object WorkReader : (ResponseReader) -> Android_getIxroRixAndFilterQuery.Work {
    override fun invoke(reader: ResponseReader): Android_getIxroRixAndFilterQuery.Work =
        Android_getIxroRixAndFilterQuery.Work.invoke(reader)
}
