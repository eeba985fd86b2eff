package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.m_2
import com.apollographql.apollo.api.internal.p_2

/**
 * Root mapper: turns the whole response into the query's Data.
 */
class AndroidGetRemoteConfigWelcomePageQueryResponseFieldMapperInlinedInvokeClosure : m_2<Android_getRemoteConfig_welcomePageQuery.Data> {
    override fun map(responseReader: p_2) = Android_getRemoteConfig_welcomePageQuery.Data.invoke(responseReader)
}
