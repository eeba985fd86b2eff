package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.m_2
import com.apollographql.apollo.api.internal.p_2

/**
 * Mapper for the AsAndroidRemoteConfig fragment of a RemoteConfig.
 */
class AndroidGetRemoteConfigWelcomePageQueryAsAndroidRemoteConfigCompanionMapperInlinedInvokeClosure : m_2<Android_getRemoteConfig_welcomePageQuery.AsAndroidRemoteConfig> {
    override fun map(responseReader: p_2) = Android_getRemoteConfig_welcomePageQuery.AsAndroidRemoteConfig.invoke(responseReader)
}
