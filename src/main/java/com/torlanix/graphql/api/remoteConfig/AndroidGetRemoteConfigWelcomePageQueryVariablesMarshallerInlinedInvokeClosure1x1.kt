/*
 * Writes the welcome-page query's only variable, shopId, as an integer into the request variables;
 * an IOException from the writer reaches the caller.
 */
package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

class AndroidGetRemoteConfigWelcomePageQueryVariablesMarshallerInlinedInvokeClosure1x1(private val query: Android_getRemoteConfig_welcomePageQuery) : InputFieldMarshaller {
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
        writer.writeInt("shopId", query.shopId)
    }
}
