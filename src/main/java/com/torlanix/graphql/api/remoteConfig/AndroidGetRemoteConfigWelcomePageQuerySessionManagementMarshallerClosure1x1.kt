package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.t_2

/**
 * Writes the checkItems list, one marshaller per item.
 */
internal object AndroidGetRemoteConfigWelcomePageQuerySessionManagementMarshallerClosure1x1 : Function2<List<Android_getRemoteConfig_welcomePageQuery.CheckItem>?, t_2.a_2, Unit> {
    override fun invoke(item: List<Android_getRemoteConfig_welcomePageQuery.CheckItem>?, listItemWriter: t_2.a_2) {
        // A null list writes no items at all.
        item?.forEach { listItemWriter.c(it.marshaller()) }
    }
}
