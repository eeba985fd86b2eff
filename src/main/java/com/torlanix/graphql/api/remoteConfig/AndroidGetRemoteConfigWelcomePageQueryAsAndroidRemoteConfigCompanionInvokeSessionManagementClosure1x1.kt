/*
 * Stateless singleton function that reads a SessionManagement object from a ResponseReader by
 * forwarding to SessionManagement.invoke, for use as a nested-object reader.
 */
package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidGetRemoteConfigWelcomePageQueryAsAndroidRemoteConfigCompanionInvokeSessionManagementClosure1x1 : Function1<ResponseReader, Android_getRemoteConfig_welcomePageQuery.SessionManagement> {
    override fun invoke(reader: ResponseReader) =
            Android_getRemoteConfig_welcomePageQuery.SessionManagement.invoke(reader)
}
