/*
 * Adapts WelcomePage.invoke to a plain one-argument function, so any code expecting a
 * ResponseReader-to-WelcomePage function can build a WelcomePage from that reader.
 */
package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.ResponseReader
import com.torlanix.graphql.api.welcomePage.Android_welcomePageApiQuery.WelcomePage

internal object AndroidWelcomePageApiQueryDataCompanionInvokeWelcomePageClosure1x1 : Function1<ResponseReader, WelcomePage> {
    override fun invoke(reader: ResponseReader): WelcomePage {
        return WelcomePage.invoke(reader)
    }
}
