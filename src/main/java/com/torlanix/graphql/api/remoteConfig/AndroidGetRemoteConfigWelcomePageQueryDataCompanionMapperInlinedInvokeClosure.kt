package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.m_2
import com.apollographql.apollo.api.internal.p_2

/**
 * Data mapper exposed on the Data companion, doing the same as the root mapper.
 */
class AndroidGetRemoteConfigWelcomePageQueryDataCompanionMapperInlinedInvokeClosure : m_2<Android_getRemoteConfig_welcomePageQuery.Data> {
    override fun map(responseReader: p_2) = Android_getRemoteConfig_welcomePageQuery.Data.invoke(responseReader)
}
