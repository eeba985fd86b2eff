/*
 * Wraps Paging.invoke as a stateless Function1 value, so code expecting a reader-to-object
 * function can parse a Paging.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidNununiDataQueryProductInfoCompanionInvokePagingClosure1x1 : Function1<ResponseReader, Android_nununiDataQuery.Paging> {
    override fun invoke(reader: ResponseReader): Android_nununiDataQuery.Paging {
        return Android_nununiDataQuery.Paging.invoke(reader)
    }
}
