/*
 * Adapts the query's Data parsing to Apollo's ResponseFieldMapper interface, so the client can
 * turn a response reader into Data without calling the companion invoke itself.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AndroidRemoteConfigGetSidebarRefereeToggleQueryResponseFieldMapperInlinedInvokeClosure :
    ResponseFieldMapper<Android_remoteConfig_getSidebarRefereeToggleQuery.Data> {

    /**
     * No parsing happens here; the reader is passed through to Data.invoke unchanged.
     */
    override fun map(responseReader: ResponseReader): Android_remoteConfig_getSidebarRefereeToggleQuery.Data {
        return Android_remoteConfig_getSidebarRefereeToggleQuery.Data.invoke(responseReader)
    }
}
