/*
 * Adapts EventConfig parsing to Apollo's ResponseFieldMapper interface: map forwards the
 * ResponseReader to EventConfig.invoke and returns the EventConfig it builds.
 */
package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetRemoteConfigWelcomePageQueryEventConfigCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getRemoteConfig_welcomePageQuery.EventConfig> {
    override fun map(responseReader: ResponseReader) = Android_getRemoteConfig_welcomePageQuery.EventConfig.invoke(responseReader)
}
