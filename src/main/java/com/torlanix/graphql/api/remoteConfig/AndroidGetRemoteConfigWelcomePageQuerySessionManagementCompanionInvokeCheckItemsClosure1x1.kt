/*
 * Reads one element of a CheckItem list: the ListItemReader opens the element as an object and
 * SessionManagementCheckItemReader parses it into a CheckItem.
 */
package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetRemoteConfigWelcomePageQuerySessionManagementCompanionInvokeCheckItemsClosure1x1 : Function1<ResponseReader.ListItemReader, Android_getRemoteConfig_welcomePageQuery.CheckItem> {
    override fun invoke(reader: ResponseReader.ListItemReader) =
            reader.readObject(SessionManagementCheckItemReader)
}
