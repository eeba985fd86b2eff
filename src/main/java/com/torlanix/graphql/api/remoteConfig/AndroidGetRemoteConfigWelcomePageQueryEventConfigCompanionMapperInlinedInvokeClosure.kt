package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.m_2
import com.apollographql.apollo.api.internal.p_2

/**
 * Mapper that builds one EventConfig from the reader positioned on that object.
 */
class AndroidGetRemoteConfigWelcomePageQueryEventConfigCompanionMapperInlinedInvokeClosure : m_2<Android_getRemoteConfig_welcomePageQuery.EventConfig> {
    override fun map(responseReader: p_2) = Android_getRemoteConfig_welcomePageQuery.EventConfig.invoke(responseReader)
}
