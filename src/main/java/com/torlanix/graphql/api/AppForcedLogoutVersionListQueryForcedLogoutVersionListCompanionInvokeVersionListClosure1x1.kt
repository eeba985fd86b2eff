package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

// Reads one element of the versionList array as a VersionList object.
object AppForcedLogoutVersionListQueryForcedLogoutVersionListCompanionInvokeVersionListClosure1x1 : Function1<ResponseReader.ListItemReader, AppForcedLogoutVersionListQuery.VersionList> {
    /**
     * readObject applies VersionListReader to the nested object at this array position. Any null
     * handling is left to that reader call.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): AppForcedLogoutVersionListQuery.VersionList =
            reader.readObject(VersionListReader)
}
