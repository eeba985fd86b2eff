/*
 * Adapts CmsState.invoke to a plain one-argument function, so any code expecting a
 * ResponseReader-to-CmsState function can build a CmsState from that reader.
 */
package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.welcomePage.Android_welcomePageApiQuery.CmsState

internal object AndroidWelcomePageApiQueryAppStateCompanionInvokeCmsStateClosure1x1 : Function1<ResponseReader, CmsState> {
    override fun invoke(reader: ResponseReader): CmsState {
        return CmsState.invoke(reader)
    }
}
