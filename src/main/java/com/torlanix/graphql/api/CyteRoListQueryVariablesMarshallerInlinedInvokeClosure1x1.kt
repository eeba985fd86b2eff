package com.torlanix.graphql.api

import h.InputFieldMarshaller
import h.InputFieldWriter

class CyteRoListQueryVariablesMarshallerInlinedInvokeClosure1x1(val query: CyteRoListQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        // The only variable sent is shopId, read from the owning query.
        writer.writeString("shopId", this.query.shopId)
    }
}
