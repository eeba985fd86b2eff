package com.torlanix.graphql.api.remoteConfig

import h.m_2
import h.p_2

/**
 * Root mapper: turns the whole response into the query's Data.
 */
class AndroidGetRemoteConfigWelcomePageQueryResponseFieldMapperInlinedInvokeClosure : m_2<Android_getRemoteConfig_welcomePageQuery.Data> {
    override fun map(responseReader: p_2) = Android_getRemoteConfig_welcomePageQuery.Data.invoke(responseReader)
}
