/*
 * Adapts CheckItem parsing to Apollo's ResponseFieldMapper interface: map forwards the
 * ResponseReader to CheckItem.invoke and returns the CheckItem it builds.
 */
package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetRemoteConfigWelcomePageQueryCheckItemCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getRemoteConfig_welcomePageQuery.CheckItem> {
    override fun map(responseReader: ResponseReader) = Android_getRemoteConfig_welcomePageQuery.CheckItem.invoke(responseReader)
}
