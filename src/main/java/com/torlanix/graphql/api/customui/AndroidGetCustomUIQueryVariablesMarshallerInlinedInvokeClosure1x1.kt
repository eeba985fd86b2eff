/*
 * Writes the query's variables as input fields from the wrapped query instance: shopId with
 * writeInt, appVersion with writeString, and screenType as the string held in its rawValue.
 */
package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class AndroidGetCustomUIQueryVariablesMarshallerInlinedInvokeClosure1x1(
    private val query: Android_getCustomUIQuery
) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        writer.writeInt("shopId", query.shopId)
        writer.writeString("appVersion", query.appVersion)
        writer.writeString("screenType", query.screenType.rawValue)
    }
}
