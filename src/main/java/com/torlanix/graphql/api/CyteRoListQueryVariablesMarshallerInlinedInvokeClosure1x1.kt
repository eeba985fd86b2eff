/*
 * Serializes the query's variables for a request, writing only the shopId.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class CyteRoListQueryVariablesMarshallerInlinedInvokeClosure1x1(val query: CyteRoListQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        // The value is read from the query when marshal runs, not when this object is created.
        writer.writeInt("shopId", this.query.shopId)
    }
}
