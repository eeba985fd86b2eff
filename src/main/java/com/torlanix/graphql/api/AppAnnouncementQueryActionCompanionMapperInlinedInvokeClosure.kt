package com.torlanix.graphql.api

import h.ResponseFieldMapper
import h.ResponseReader

/**
 * Mapper handed to the response reader for one Action object; parsing is delegated to the
 * companion invoke.
 */
class AppAnnouncementQueryActionCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<AppAnnouncementQuery.Action?> {
    override fun map(responseReader: ResponseReader): AppAnnouncementQuery.Action =
        AppAnnouncementQuery.Action.invoke(responseReader)
}
