/*
 * Exposes AsAndroidRemoteConfig's companion invoke as a singleton Function1, giving a reusable
 * reader-to-fragment function for building the AsAndroidRemoteConfig part of a RemoteConfig.
 */
package com.torlanix.graphql.api.remoteConfig

import com.torlanix.graphql.api.remoteConfig.Android_remoteConfig_loginButtonVisibilityQuery.AsAndroidRemoteConfig
import com.apollographql.apollo.api.internal.ResponseReader

/** Reads an [AsAndroidRemoteConfig] fragment from the response. */
internal object AndroidRemoteConfigLoginButtonVisibilityQueryRemoteConfigCompanionInvokeAsAndroidRemoteConfigClosure1x1 : Function1<ResponseReader, AsAndroidRemoteConfig> {
    /**
     * The reader is forwarded as is, with no extra checks.
     */
    override fun invoke(reader: ResponseReader): AsAndroidRemoteConfig = AsAndroidRemoteConfig.invoke(reader)
}
