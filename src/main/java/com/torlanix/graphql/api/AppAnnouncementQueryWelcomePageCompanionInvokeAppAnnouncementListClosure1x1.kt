/*
 * Function object that parses the announcement list nested in a welcome page by delegating to
 * AppAnnouncementList's companion invoke.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object AppAnnouncementQueryWelcomePageCompanionInvokeAppAnnouncementListClosure1x1 :
    Function1<ResponseReader, AppAnnouncementQuery.AppAnnouncementList> {
    override fun invoke(reader: ResponseReader): AppAnnouncementQuery.AppAnnouncementList =
        AppAnnouncementQuery.AppAnnouncementList.invoke(reader)
}
