/*
 * Writes the four query variables into the outgoing request through an InputFieldWriter, reading
 * their values from the query object captured at construction.
 */
package com.torlanix.graphql.api.login

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

class AndroidThirdPartyTogglesQueryVariablesMarshallerInlinedInvokeClosure1x1(private val query: Android_thirdPartyTogglesQuery) : InputFieldMarshaller {
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
        writer.writeInt("shopId", query.shopId)
        writer.writeString("appVer", query.appVer)
        writer.writeString("source", query.source)
        writer.writeString("device", query.device)
    }
}
