/*
 * Adapts AppState.invoke to a plain one-argument function, so any code expecting a
 * ResponseReader-to-AppState function can build an AppState from that reader.
 */
package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.welcomePage.Android_welcomePageApiQuery.AppState

internal object AndroidWelcomePageApiQueryDataCompanionInvokeAppStateClosure1x1 : Function1<ResponseReader, AppState> {
    override fun invoke(reader: ResponseReader): AppState {
        return AppState.invoke(reader)
    }
}
