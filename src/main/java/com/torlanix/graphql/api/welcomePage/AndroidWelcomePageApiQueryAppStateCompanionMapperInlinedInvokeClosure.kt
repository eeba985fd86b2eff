/*
 * Wraps AppState.invoke as an Apollo ResponseFieldMapper, so an AppState is built by passing the
 * response reader straight through with no extra reading or state.
 */
package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.welcomePage.Android_welcomePageApiQuery.AppState

class AndroidWelcomePageApiQueryAppStateCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<AppState> {
    override fun map(responseReader: ResponseReader): AppState {
        return AppState.invoke(responseReader)
    }
}
