/*
 * Offers AppProxyLogger parsing through Apollo's ResponseFieldMapper interface, so code that
 * expects a mapper can read an AppProxyLogger object straight from a ResponseReader.
 */
package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetRemoteConfigWelcomePageQueryAppProxyLoggerCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getRemoteConfig_welcomePageQuery.AppProxyLogger> {
    override fun map(responseReader: ResponseReader) = Android_getRemoteConfig_welcomePageQuery.AppProxyLogger.invoke(responseReader)
}
