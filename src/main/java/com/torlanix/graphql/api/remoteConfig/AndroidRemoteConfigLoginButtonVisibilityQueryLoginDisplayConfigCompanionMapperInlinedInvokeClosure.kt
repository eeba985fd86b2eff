/*
 * Adapts LoginDisplayConfig's companion invoke to Apollo's ResponseFieldMapper, so a
 * LoginDisplayConfig can be produced wherever a mapper is required.
 */
package com.torlanix.graphql.api.remoteConfig

import com.torlanix.graphql.api.remoteConfig.Android_remoteConfig_loginButtonVisibilityQuery.LoginDisplayConfig
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/** Maps a response to [LoginDisplayConfig]. */
class AndroidRemoteConfigLoginButtonVisibilityQueryLoginDisplayConfigCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<LoginDisplayConfig> {
    /**
     * The whole result comes from LoginDisplayConfig.invoke, so parsing rules or failures live
     * there.
     */
    override fun map(reader: ResponseReader): LoginDisplayConfig =
        LoginDisplayConfig.invoke(reader)
}
