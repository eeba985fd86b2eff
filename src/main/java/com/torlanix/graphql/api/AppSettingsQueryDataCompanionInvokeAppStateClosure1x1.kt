/*
 * Exposes AppState parsing as a singleton Function1, forwarding the ResponseReader unchanged to
 * AppState's companion invoke.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

object AppSettingsQueryDataCompanionInvokeAppStateClosure1x1 : Function1<ResponseReader, AppSettingsQuery.AppState> {
    override fun invoke(reader: ResponseReader): AppSettingsQuery.AppState =
            AppSettingsQuery.AppState.invoke(reader)
}
