/*
 * ResponseFieldMapper that builds the query's top-level Data from a response reader through Data's
 * companion invoke.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AppAnnouncementQueryDataCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<AppAnnouncementQuery.Data> {
    override fun map(responseReader: ResponseReader): AppAnnouncementQuery.Data =
        AppAnnouncementQuery.Data.invoke(responseReader)
}
