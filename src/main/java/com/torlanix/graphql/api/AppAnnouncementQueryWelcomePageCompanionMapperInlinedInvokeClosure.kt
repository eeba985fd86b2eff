package com.torlanix.graphql.api

import h.ResponseFieldMapper
import h.ResponseReader

/**
 * Mapper for a WelcomePage object, delegating to its companion invoke.
 */
class AppAnnouncementQueryWelcomePageCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<AppAnnouncementQuery.WelcomePage?> {
    override fun map(responseReader: ResponseReader): AppAnnouncementQuery.WelcomePage =
        AppAnnouncementQuery.WelcomePage.invoke(responseReader)
}
