/*
 * Adapts Apollo's ResponseFieldMapper interface to AppAnnouncementQuery.Action's companion invoke,
 * so one response reader yields one Action.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AppAnnouncementQueryActionCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<AppAnnouncementQuery.Action> {
    override fun map(responseReader: ResponseReader): AppAnnouncementQuery.Action =
        AppAnnouncementQuery.Action.invoke(responseReader)
}
