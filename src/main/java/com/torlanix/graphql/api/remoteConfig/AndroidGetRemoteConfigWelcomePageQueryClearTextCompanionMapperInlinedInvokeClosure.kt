/*
 * Adapts ClearText parsing to Apollo's ResponseFieldMapper interface: map forwards the
 * ResponseReader to ClearText.invoke and returns the ClearText it builds.
 */
package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetRemoteConfigWelcomePageQueryClearTextCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getRemoteConfig_welcomePageQuery.ClearText> {
    override fun map(responseReader: ResponseReader) = Android_getRemoteConfig_welcomePageQuery.ClearText.invoke(responseReader)
}
