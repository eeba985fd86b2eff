/*
 * Adapts RemoteConfig parsing to Apollo's ResponseFieldMapper interface: map forwards the
 * ResponseReader to RemoteConfig.invoke and returns the RemoteConfig it builds.
 */
package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetRemoteConfigWelcomePageQueryRemoteConfigCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getRemoteConfig_welcomePageQuery.RemoteConfig> {
    override fun map(responseReader: ResponseReader) = Android_getRemoteConfig_welcomePageQuery.RemoteConfig.invoke(responseReader)
}
