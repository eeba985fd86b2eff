/*
 * Serializes a CouponListQuery's variables into Apollo input fields for the request.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class CouponListQueryVariablesMarshallerInlinedInvokeClosure1x1(private val query: CouponListQuery): InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        // The keys are the GraphQL variable names the server receives. shopId is written as an
        // integer and type as a string.
        writer.writeInt("shopId", query.shopId)
        writer.writeString("type", query.type)
    }
}
