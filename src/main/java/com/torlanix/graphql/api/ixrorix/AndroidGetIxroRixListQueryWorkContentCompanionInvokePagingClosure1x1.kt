/*
 * Wraps Paging.invoke in a singleton Function1, so any code that takes a reader function can parse
 * one Paging object from a ResponseReader.
 */
package com.torlanix.graphql.api.ixrorix

import com.torlanix.graphql.api.ixrorix.Android_getIxroRixListQuery.Paging
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the paging object of a work content.
 */
internal object AndroidGetIxroRixListQueryWorkContentCompanionInvokePagingClosure1x1 : Function1<ResponseReader, Paging> {

    override fun invoke(reader: ResponseReader): Paging {
        return Paging.invoke(reader)
    }

}
