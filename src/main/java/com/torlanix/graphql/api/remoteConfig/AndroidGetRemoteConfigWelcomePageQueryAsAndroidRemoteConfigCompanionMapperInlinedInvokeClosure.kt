package com.torlanix.graphql.api.remoteConfig

import h.m_2
import h.p_2

/**
 * Mapper for the AsAndroidRemoteConfig fragment of a RemoteConfig.
 */
class AndroidGetRemoteConfigWelcomePageQueryAsAndroidRemoteConfigCompanionMapperInlinedInvokeClosure : m_2<Android_getRemoteConfig_welcomePageQuery.AsAndroidRemoteConfig> {
    override fun map(responseReader: p_2) = Android_getRemoteConfig_welcomePageQuery.AsAndroidRemoteConfig.invoke(responseReader)
}
