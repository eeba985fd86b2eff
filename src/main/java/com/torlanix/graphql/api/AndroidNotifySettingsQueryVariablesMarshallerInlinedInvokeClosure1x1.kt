/*
 * Writes the query's variables into the request input, taking each value from the wrapped query.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

public class AndroidNotifySettingsQueryVariablesMarshallerInlinedInvokeClosure1x1(private val query: Android_notifySettingsQuery) : InputFieldMarshaller {
    @Throws(IOException::class)
    public override fun marshal(writer: InputFieldWriter) {
        // The two variables go out in this order under fixed keys, and any IOException thrown by
        // the writer reaches the caller.
        writer.writeInt("shopId", query.shopId)
        writer.writeString("guid", query.guid)
    }
}
