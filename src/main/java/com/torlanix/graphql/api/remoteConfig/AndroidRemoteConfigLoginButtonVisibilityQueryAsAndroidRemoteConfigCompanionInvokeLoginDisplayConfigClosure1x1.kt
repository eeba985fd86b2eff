/*
 * Adapts LoginDisplayConfig's companion invoke into a singleton Function1, so code expecting a
 * reader-to-object function can build a LoginDisplayConfig from a ResponseReader.
 */
package com.torlanix.graphql.api.remoteConfig

import com.torlanix.graphql.api.remoteConfig.Android_remoteConfig_loginButtonVisibilityQuery.LoginDisplayConfig
import com.apollographql.apollo.api.internal.ResponseReader

/** Reads a [LoginDisplayConfig] object from the response. */
internal object AndroidRemoteConfigLoginButtonVisibilityQueryAsAndroidRemoteConfigCompanionInvokeLoginDisplayConfigClosure1x1 : Function1<ResponseReader, LoginDisplayConfig> {
    /**
     * The reader is passed on unchanged, and any exception from LoginDisplayConfig.invoke reaches
     * the caller.
     */
    override fun invoke(reader: ResponseReader): LoginDisplayConfig = LoginDisplayConfig.invoke(reader)
}
