package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.p_2

/**
 * Reader for the top-level remoteConfig object inside Data.
 */
internal object AndroidGetRemoteConfigWelcomePageQueryDataCompanionInvokeRemoteConfigClosure1x1 : Function1<p_2, Android_getRemoteConfig_welcomePageQuery.RemoteConfig?> {
    override fun invoke(reader: p_2) =
            Android_getRemoteConfig_welcomePageQuery.RemoteConfig.invoke(reader)
}
