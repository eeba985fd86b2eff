/*
 * Wraps WelcomePage.invoke as an Apollo ResponseFieldMapper, so a WelcomePage is built by passing
 * the response reader straight through with no extra reading or state.
 */
package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.welcomePage.Android_welcomePageApiQuery.WelcomePage

class AndroidWelcomePageApiQueryWelcomePageCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<WelcomePage> {
    override fun map(responseReader: ResponseReader): WelcomePage {
        return WelcomePage.invoke(responseReader)
    }
}
