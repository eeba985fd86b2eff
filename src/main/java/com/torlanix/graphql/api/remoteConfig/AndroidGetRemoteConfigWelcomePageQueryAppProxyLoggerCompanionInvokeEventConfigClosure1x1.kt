/*
 * Singleton function that turns a ResponseReader into an EventConfig by calling
 * EventConfig.invoke; being an object, it carries no state between calls.
 */
package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetRemoteConfigWelcomePageQueryAppProxyLoggerCompanionInvokeEventConfigClosure1x1 : Function1<ResponseReader, Android_getRemoteConfig_welcomePageQuery.EventConfig> {
    override fun invoke(reader: ResponseReader) =
            Android_getRemoteConfig_welcomePageQuery.EventConfig.invoke(reader)
}
