/*
 * Wraps CmsState.invoke as an Apollo ResponseFieldMapper, so a CmsState is built by passing the
 * response reader straight through with no extra reading or state.
 */
package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.welcomePage.Android_welcomePageApiQuery.CmsState

class AndroidWelcomePageApiQueryCmsStateCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<CmsState> {
    override fun map(responseReader: ResponseReader): CmsState {
        return CmsState.invoke(responseReader)
    }
}
