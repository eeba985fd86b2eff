package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.p_2

/**
 * Reader for the nested eventConfig object inside AppProxyLogger.
 */
internal object AndroidGetRemoteConfigWelcomePageQueryAppProxyLoggerCompanionInvokeEventConfigClosure1x1 : Function1<p_2, Android_getRemoteConfig_welcomePageQuery.EventConfig?> {
    override fun invoke(reader: p_2) =
            Android_getRemoteConfig_welcomePageQuery.EventConfig.invoke(reader)
}
