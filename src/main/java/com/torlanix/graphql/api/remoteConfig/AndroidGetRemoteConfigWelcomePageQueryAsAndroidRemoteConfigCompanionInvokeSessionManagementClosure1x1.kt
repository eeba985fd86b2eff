package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.p_2

/**
 * Reader for the nested sessionManagement object inside AsAndroidRemoteConfig.
 */
internal object AndroidGetRemoteConfigWelcomePageQueryAsAndroidRemoteConfigCompanionInvokeSessionManagementClosure1x1 : Function1<p_2, Android_getRemoteConfig_welcomePageQuery.SessionManagement?> {
    override fun invoke(reader: p_2) =
            Android_getRemoteConfig_welcomePageQuery.SessionManagement.invoke(reader)
}
