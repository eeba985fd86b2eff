/*
 * Lets Apollo map a response reader straight to an AppAnnouncementList by delegating to that
 * type's companion invoke; the class holds no fields, so instances carry no state.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AppAnnouncementQueryAppAnnouncementListCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<AppAnnouncementQuery.AppAnnouncementList> {
    override fun map(responseReader: ResponseReader): AppAnnouncementQuery.AppAnnouncementList =
        AppAnnouncementQuery.AppAnnouncementList.invoke(responseReader)
}
