/*
 * Exposes parsing of the query's Paging.Fragments through Apollo's ResponseFieldMapper contract:
 * each map call hands the reader straight to Fragments.invoke and returns what it builds.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetCmsPageWithHeaderQueryPagingFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<GetCmsPageWithHeaderQuery.Paging.Fragments> {
    override fun map(responseReader: ResponseReader): GetCmsPageWithHeaderQuery.Paging.Fragments {
        return GetCmsPageWithHeaderQuery.Paging.Fragments.invoke(responseReader)
    }
}
