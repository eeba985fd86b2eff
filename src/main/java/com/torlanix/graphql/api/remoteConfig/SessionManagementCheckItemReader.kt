package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.p_2

/**
 * Object reader for a single CheckItem, used by the checkItems list reader.
 */
internal object SessionManagementCheckItemReader : Function1<p_2, Android_getRemoteConfig_welcomePageQuery.CheckItem?> {
    override fun invoke(reader: p_2) =
            Android_getRemoteConfig_welcomePageQuery.CheckItem.invoke(reader)
}
