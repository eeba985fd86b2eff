/*
 * A stateless singleton function object that builds an AsAndroidRemoteConfig from a ResponseReader
 * by handing the reader to that type's companion invoke, usable wherever a (ResponseReader) ->
 * AsAndroidRemoteConfig function is expected.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidRemoteConfigGetSidebarRefereeToggleQueryRemoteConfigCompanionInvokeAsAndroidRemoteConfigClosure1x1 :
    (ResponseReader) -> Android_remoteConfig_getSidebarRefereeToggleQuery.AsAndroidRemoteConfig {
    override fun invoke(reader: ResponseReader): Android_remoteConfig_getSidebarRefereeToggleQuery.AsAndroidRemoteConfig {
        return Android_remoteConfig_getSidebarRefereeToggleQuery.AsAndroidRemoteConfig.invoke(reader)
    }
}
