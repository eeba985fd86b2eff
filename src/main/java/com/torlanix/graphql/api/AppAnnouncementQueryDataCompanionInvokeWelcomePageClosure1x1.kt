/*
 * Function object that parses the welcome page field of the query data by delegating to
 * WelcomePage's companion invoke.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object AppAnnouncementQueryDataCompanionInvokeWelcomePageClosure1x1 :
    Function1<ResponseReader, AppAnnouncementQuery.WelcomePage> {
    override fun invoke(reader: ResponseReader): AppAnnouncementQuery.WelcomePage =
        AppAnnouncementQuery.WelcomePage.invoke(reader)
}
