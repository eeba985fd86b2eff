package com.torlanix.graphql.api

import h.ResponseFieldMapper
import h.ResponseReader

/**
 * Response mapper for the query's top-level Data result.
 */
class AppAnnouncementQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<AppAnnouncementQuery.Data?> {
    override fun map(responseReader: ResponseReader): AppAnnouncementQuery.Data =
        AppAnnouncementQuery.Data.invoke(responseReader)
}
