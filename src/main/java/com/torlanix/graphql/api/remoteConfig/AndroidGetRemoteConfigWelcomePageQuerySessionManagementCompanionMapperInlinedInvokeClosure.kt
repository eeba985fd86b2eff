/*
 * Adapts SessionManagement parsing to Apollo's ResponseFieldMapper interface: map forwards the
 * ResponseReader to SessionManagement.invoke and returns the parsed object.
 */
package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidGetRemoteConfigWelcomePageQuerySessionManagementCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_getRemoteConfig_welcomePageQuery.SessionManagement> {
    override fun map(responseReader: ResponseReader) = Android_getRemoteConfig_welcomePageQuery.SessionManagement.invoke(responseReader)
}
