/*
 * Stateless singleton function that reads an AppProxyLogger from a ResponseReader, usable wherever
 * a reader function for a nested object is expected.
 */
package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetRemoteConfigWelcomePageQueryAsAndroidRemoteConfigCompanionInvokeAppProxyLoggerClosure1x1 : Function1<ResponseReader, Android_getRemoteConfig_welcomePageQuery.AppProxyLogger> {
    override fun invoke(reader: ResponseReader) =
            Android_getRemoteConfig_welcomePageQuery.AppProxyLogger.invoke(reader)
}
