/*
 * Serializes the query's variables for a request: marshal reads shopId from the held query and
 * writes it as the Int field named shopId.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

class AndroidRemoteConfigGetSidebarRefereeToggleQueryVariablesMarshallerInlinedInvokeClosure1x1(
    @JvmField val query: Android_remoteConfig_getSidebarRefereeToggleQuery
) : InputFieldMarshaller {

    /**
     * Any IOException from the writer propagates to the caller.
     */
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
        // shopId is read when marshal runs, not when this marshaller is built.
        writer.writeInt("shopId", query.shopId)
    }
}
