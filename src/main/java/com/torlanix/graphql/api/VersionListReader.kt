/*
 * Exposes VersionList parsing as a singleton Function1, which the versionList item reader passes
 * to readObject for each element.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object VersionListReader : Function1<ResponseReader, AppForcedLogoutVersionListQuery.VersionList> {
    override fun invoke(reader: ResponseReader): AppForcedLogoutVersionListQuery.VersionList =
            AppForcedLogoutVersionListQuery.VersionList.invoke(reader)
}
