/*
 * Wraps WelcomePage parsing as a stateless singleton Function1, so a converter from ResponseReader
 * to WelcomePage can be passed around as a value.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object AppForcedLogoutVersionListQueryDataCompanionInvokeWelcomePageClosure1x1 : Function1<ResponseReader, AppForcedLogoutVersionListQuery.WelcomePage> {
    override fun invoke(reader: ResponseReader): AppForcedLogoutVersionListQuery.WelcomePage =
            AppForcedLogoutVersionListQuery.WelcomePage.invoke(reader)
}
