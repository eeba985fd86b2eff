/*
 * Adapts RemoteConfig's companion invoke to Apollo's ResponseFieldMapper so a RemoteConfig can be
 * read through the mapper interface.
 */
package com.torlanix.graphql.api.remoteConfig

import com.torlanix.graphql.api.remoteConfig.Android_remoteConfig_loginButtonVisibilityQuery.RemoteConfig
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/** Maps a response to [RemoteConfig]. */
class AndroidRemoteConfigLoginButtonVisibilityQueryRemoteConfigCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<RemoteConfig> {
    /**
     * The mapper has no fields, so one instance can be shared across responses.
     */
    override fun map(reader: ResponseReader): RemoteConfig = RemoteConfig.invoke(reader)
}
