/*
 * Exposes ForcedLogoutVersionList parsing as a stateless singleton Function1 that forwards the
 * given ResponseReader to that type's companion invoke and returns its result.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object AppForcedLogoutVersionListQueryWelcomePageCompanionInvokeForcedLogoutVersionListClosure1x1 : Function1<ResponseReader, AppForcedLogoutVersionListQuery.ForcedLogoutVersionList> {
    override fun invoke(reader: ResponseReader): AppForcedLogoutVersionListQuery.ForcedLogoutVersionList =
            AppForcedLogoutVersionListQuery.ForcedLogoutVersionList.invoke(reader)
}
