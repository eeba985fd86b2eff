/*
 * Stateless function that parses a CheckItem from a ResponseReader via CheckItem.invoke; the
 * list-element reader passes it to readObject for each element.
 */
package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.ResponseReader

internal object SessionManagementCheckItemReader : Function1<ResponseReader, Android_getRemoteConfig_welcomePageQuery.CheckItem> {
    override fun invoke(reader: ResponseReader) =
            Android_getRemoteConfig_welcomePageQuery.CheckItem.invoke(reader)
}
