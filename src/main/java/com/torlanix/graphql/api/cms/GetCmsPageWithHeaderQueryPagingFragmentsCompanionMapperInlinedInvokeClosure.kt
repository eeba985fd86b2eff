package com.torlanix.graphql.api.cms

import h.ResponseFieldMapper
import h.ResponseReader

/**
 * Adapts the Fragments companion parser to the ResponseFieldMapper interface.
 */
class GetCmsPageWithHeaderQueryPagingFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper {
    override fun map(responseReader: ResponseReader): Any {
        return GetCmsPageWithHeaderQuery.Paging.Fragments.invoke(responseReader)
    }
}
