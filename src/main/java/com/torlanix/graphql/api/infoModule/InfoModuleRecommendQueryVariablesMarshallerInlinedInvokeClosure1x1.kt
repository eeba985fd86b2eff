/*
 * Serializes an InfoModuleRecommendQuery's variables for Apollo by writing its shopId as one
 * integer input field.
 */
package com.torlanix.graphql.api.infoModule

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

// Writes the query's shopId variable.
class InfoModuleRecommendQueryVariablesMarshallerInlinedInvokeClosure1x1(private val query: InfoModuleRecommendQuery) : InputFieldMarshaller {
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
        // Reads shopId from the wrapped query on each marshal call; any IOException from the
        // writer propagates to the caller.
        writer.writeInt("shopId", query.shopId)
    }
}
