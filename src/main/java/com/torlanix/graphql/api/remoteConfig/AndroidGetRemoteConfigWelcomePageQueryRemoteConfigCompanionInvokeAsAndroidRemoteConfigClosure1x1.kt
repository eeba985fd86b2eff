/*
 * Singleton function that reads an AsAndroidRemoteConfig object from a ResponseReader by calling
 * AsAndroidRemoteConfig.invoke, keeping no state between calls.
 */
package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetRemoteConfigWelcomePageQueryRemoteConfigCompanionInvokeAsAndroidRemoteConfigClosure1x1 : Function1<ResponseReader, Android_getRemoteConfig_welcomePageQuery.AsAndroidRemoteConfig> {
    override fun invoke(reader: ResponseReader) =
            Android_getRemoteConfig_welcomePageQuery.AsAndroidRemoteConfig.invoke(reader)
}
