package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.m_2
import com.apollographql.apollo.api.internal.p_2

/**
 * Mapper that builds one CheckItem from the reader positioned on that object.
 */
class AndroidGetRemoteConfigWelcomePageQueryCheckItemCompanionMapperInlinedInvokeClosure : m_2<Android_getRemoteConfig_welcomePageQuery.CheckItem> {
    override fun map(responseReader: p_2) = Android_getRemoteConfig_welcomePageQuery.CheckItem.invoke(responseReader)
}
