package com.torlanix.graphql.api.remoteConfig

import com.torlanix.graphql.api.remoteConfig.Android_remoteConfig_loginButtonVisibilityQuery.RemoteConfig
import h.ResponseFieldMapper
import h.ResponseReader

/** Maps a response to [RemoteConfig]. */
class AndroidRemoteConfigLoginButtonVisibilityQueryRemoteConfigCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<RemoteConfig> {
    /**
     * Delegates to RemoteConfig.invoke, so the fragment handling inside RemoteConfig applies
     * identically when reached through this mapper.
     */
    override fun map(reader: ResponseReader): RemoteConfig = RemoteConfig.invoke(reader)
}
