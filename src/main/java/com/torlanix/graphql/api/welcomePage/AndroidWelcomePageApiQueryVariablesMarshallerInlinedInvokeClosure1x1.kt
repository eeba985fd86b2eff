/*
 * Writes the query's four variables into an Apollo InputFieldWriter, reading them from the query
 * held at construction each time marshal runs.
 */
package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

class AndroidWelcomePageApiQueryVariablesMarshallerInlinedInvokeClosure1x1(
    val query: Android_welcomePageApiQuery
) : InputFieldMarshaller {
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
        // Each value goes out under its variable name; an IOException from the writer reaches the
        // caller unchanged.
        writer.writeInt("shopId", query.shopId)
        writer.writeString("appVer", query.appVer)
        writer.writeString("source", query.source)
        writer.writeString("device", query.device)
    }
}
