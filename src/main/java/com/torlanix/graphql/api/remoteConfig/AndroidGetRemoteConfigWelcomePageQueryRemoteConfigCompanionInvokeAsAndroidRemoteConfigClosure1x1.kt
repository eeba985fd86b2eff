package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.p_2

/**
 * Reader for the AsAndroidRemoteConfig fragment, applied while a RemoteConfig is read.
 */
internal object AndroidGetRemoteConfigWelcomePageQueryRemoteConfigCompanionInvokeAsAndroidRemoteConfigClosure1x1 : Function1<p_2, Android_getRemoteConfig_welcomePageQuery.AsAndroidRemoteConfig?> {
    override fun invoke(reader: p_2) =
            Android_getRemoteConfig_welcomePageQuery.AsAndroidRemoteConfig.invoke(reader)
}
