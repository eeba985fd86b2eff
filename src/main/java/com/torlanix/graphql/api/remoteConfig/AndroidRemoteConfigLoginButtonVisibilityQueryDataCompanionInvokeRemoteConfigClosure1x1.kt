/*
 * Exposes RemoteConfig's companion invoke as a singleton Function1 that turns a ResponseReader
 * into a RemoteConfig.
 */
package com.torlanix.graphql.api.remoteConfig

import com.torlanix.graphql.api.remoteConfig.Android_remoteConfig_loginButtonVisibilityQuery.RemoteConfig
import com.apollographql.apollo.api.internal.ResponseReader

/** Reads a [RemoteConfig] object from the response. */
internal object AndroidRemoteConfigLoginButtonVisibilityQueryDataCompanionInvokeRemoteConfigClosure1x1 : Function1<ResponseReader, RemoteConfig> {
    /**
     * Every call delegates to RemoteConfig.invoke with the same reader.
     */
    override fun invoke(reader: ResponseReader): RemoteConfig = RemoteConfig.invoke(reader)
}
