/*
 * Writes the sale page query's three variables into an Apollo InputFieldWriter, taking shopId,
 * salePageId and source from the query passed in at construction.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

class AndroidSalePageQueryVariablesMarshallerInlinedInvokeClosure1x1(private val query: Android_salePageQuery) : InputFieldMarshaller {
    @Throws(IOException::class)
    override fun marshal(inputFieldWriter: InputFieldWriter) {
        inputFieldWriter.writeInt("shopId", query.shopId)
        inputFieldWriter.writeString("salePageId", query.salePageId)
        // source goes out as its rawValue string, so the writer sees plain text rather than the
        // source object itself.
        inputFieldWriter.writeString("source", query.source.rawValue)
    }
}
