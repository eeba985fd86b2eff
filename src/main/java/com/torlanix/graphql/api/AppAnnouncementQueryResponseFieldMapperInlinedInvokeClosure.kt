/*
 * Maps a whole response reader to AppAnnouncementQuery.Data, using the same delegation as the Data
 * companion mapper closure.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AppAnnouncementQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<AppAnnouncementQuery.Data> {
    override fun map(responseReader: ResponseReader): AppAnnouncementQuery.Data =
        AppAnnouncementQuery.Data.invoke(responseReader)
}
