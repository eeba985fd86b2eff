package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.p_2

/**
 * Reads one element of the checkItems list by passing the element reader to
 * SessionManagementCheckItemReader.
 */
internal object AndroidGetRemoteConfigWelcomePageQuerySessionManagementCompanionInvokeCheckItemsClosure1x1 : Function1<p_2.a_2, Android_getRemoteConfig_welcomePageQuery.CheckItem?> {
    override fun invoke(reader: p_2.a_2) =
            reader.b(SessionManagementCheckItemReader)
}
