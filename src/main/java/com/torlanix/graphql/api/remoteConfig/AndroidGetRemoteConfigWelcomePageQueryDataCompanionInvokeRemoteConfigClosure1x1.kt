/*
 * Singleton function that reads a RemoteConfig object from a ResponseReader by calling
 * RemoteConfig.invoke, keeping no state between calls.
 */
package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetRemoteConfigWelcomePageQueryDataCompanionInvokeRemoteConfigClosure1x1 : Function1<ResponseReader, Android_getRemoteConfig_welcomePageQuery.RemoteConfig> {
    override fun invoke(reader: ResponseReader) =
            Android_getRemoteConfig_welcomePageQuery.RemoteConfig.invoke(reader)
}
