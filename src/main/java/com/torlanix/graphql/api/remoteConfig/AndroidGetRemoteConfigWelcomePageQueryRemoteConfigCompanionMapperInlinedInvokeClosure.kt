package com.torlanix.graphql.api.remoteConfig

import h.m_2
import h.p_2

/**
 * Mapper that builds one RemoteConfig from the reader positioned on that object.
 */
class AndroidGetRemoteConfigWelcomePageQueryRemoteConfigCompanionMapperInlinedInvokeClosure : m_2<Android_getRemoteConfig_welcomePageQuery.RemoteConfig> {
    override fun map(responseReader: p_2) = Android_getRemoteConfig_welcomePageQuery.RemoteConfig.invoke(responseReader)
}
