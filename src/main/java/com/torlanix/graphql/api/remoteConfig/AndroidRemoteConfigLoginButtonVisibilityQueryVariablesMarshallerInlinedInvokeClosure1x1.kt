/*
 * Serializes the variables of an Android_remoteConfig_loginButtonVisibilityQuery by writing its
 * shopId through the given InputFieldWriter.
 */
package com.torlanix.graphql.api.remoteConfig

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

/** Writes the query's shopId variable. */
class AndroidRemoteConfigLoginButtonVisibilityQueryVariablesMarshallerInlinedInvokeClosure1x1(
    val query: Android_remoteConfig_loginButtonVisibilityQuery
) : InputFieldMarshaller {
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
        // The query's shopId is read each time marshal runs, and any IOException from the writer
        // propagates.
        writer.writeInt("shopId", query.shopId)
    }
}
