package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.p_2

/**
 * Reader for the nested appProxyLogger object inside AsAndroidRemoteConfig.
 */
internal object AndroidGetRemoteConfigWelcomePageQueryAsAndroidRemoteConfigCompanionInvokeAppProxyLoggerClosure1x1 : Function1<p_2, Android_getRemoteConfig_welcomePageQuery.AppProxyLogger?> {
    override fun invoke(reader: p_2) =
            Android_getRemoteConfig_welcomePageQuery.AppProxyLogger.invoke(reader)
}
