/*
 * Adapts WelcomePage's companion invoke to ResponseFieldMapper, so Apollo can build a welcome page
 * directly from the response reader it is given.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AppAnnouncementQueryWelcomePageCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<AppAnnouncementQuery.WelcomePage> {
    override fun map(responseReader: ResponseReader): AppAnnouncementQuery.WelcomePage =
        AppAnnouncementQuery.WelcomePage.invoke(responseReader)
}
