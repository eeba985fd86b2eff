/*
 * Serializes the query's four variables into Apollo's input field writer, reading each value from
 * the query given to the constructor.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

class AppAnnouncementQueryVariablesMarshallerInlinedInvokeClosure1x1(private val query: AppAnnouncementQuery) :
    InputFieldMarshaller {
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
        // Each key names a query variable; shopId is written as an Int, and platform, appVersion
        // and osVersion as strings.
        writer.writeInt("shopId", query.shopId)
        writer.writeString("platform", query.platform)
        writer.writeString("appVersion", query.appVersion)
        writer.writeString("osVersion", query.osVersion)
    }
}
