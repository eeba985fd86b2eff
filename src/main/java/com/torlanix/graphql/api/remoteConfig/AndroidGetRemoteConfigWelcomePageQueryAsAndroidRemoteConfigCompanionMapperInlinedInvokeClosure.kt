/*
 * Provides a ResponseFieldMapper for AsAndroidRemoteConfig; each map call forwards the reader to
 * AsAndroidRemoteConfig.invoke and returns the parsed object without keeping any state.
 */
package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetRemoteConfigWelcomePageQueryAsAndroidRemoteConfigCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getRemoteConfig_welcomePageQuery.AsAndroidRemoteConfig> {
    override fun map(responseReader: ResponseReader) = Android_getRemoteConfig_welcomePageQuery.AsAndroidRemoteConfig.invoke(responseReader)
}
