/*
 * Serializes a CheckItem list by writing each item as an object through that item's own
 * marshaller, in list order.
 */
package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.ResponseWriter

internal object AndroidGetRemoteConfigWelcomePageQuerySessionManagementMarshallerClosure1x1 : Function2<List<Android_getRemoteConfig_welcomePageQuery.CheckItem>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(item: List<Android_getRemoteConfig_welcomePageQuery.CheckItem>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items at all, and an empty list likewise writes none.
        item?.forEach { listItemWriter.writeObject(it.marshaller()) }
    }
}
