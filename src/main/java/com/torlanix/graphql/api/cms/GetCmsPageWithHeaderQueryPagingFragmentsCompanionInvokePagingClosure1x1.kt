/*
 * Wraps Paging.invoke in a singleton function object, so it can be passed wherever a
 * ResponseReader-to-Paging function is expected.
 */
package com.torlanix.graphql.api.cms

import com.torlanix.graphql.api.fragment.Paging
import com.apollographql.apollo.api.internal.ResponseReader

internal object GetCmsPageWithHeaderQueryPagingFragmentsCompanionInvokePagingClosure1x1 : Function1<ResponseReader, Paging> {
    override fun invoke(reader: ResponseReader): Paging {
        return Paging.invoke(reader)
    }
}
