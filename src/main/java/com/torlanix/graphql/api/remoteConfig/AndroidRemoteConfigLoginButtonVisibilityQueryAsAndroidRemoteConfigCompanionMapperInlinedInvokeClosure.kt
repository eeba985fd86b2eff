/*
 * Wraps AsAndroidRemoteConfig's companion invoke in a ResponseFieldMapper, the Apollo interface
 * whose map method turns a ResponseReader into a typed object.
 */
package com.torlanix.graphql.api.remoteConfig

import com.torlanix.graphql.api.remoteConfig.Android_remoteConfig_loginButtonVisibilityQuery.AsAndroidRemoteConfig
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/** Maps a response to [AsAndroidRemoteConfig]. */
class AndroidRemoteConfigLoginButtonVisibilityQueryAsAndroidRemoteConfigCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<AsAndroidRemoteConfig> {
    /**
     * The class has no fields, so one instance can be reused for any number of responses.
     */
    override fun map(reader: ResponseReader): AsAndroidRemoteConfig = AsAndroidRemoteConfig.invoke(reader)
}
