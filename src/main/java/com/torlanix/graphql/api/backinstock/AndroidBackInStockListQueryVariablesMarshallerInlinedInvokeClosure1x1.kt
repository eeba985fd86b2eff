/*
 * Writes the query's two variables into the request's input fields, reading them from the wrapped
 * query when marshal runs.
 */
package com.torlanix.graphql.api.backinstock

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/** Writes the query variables into the request. */
class AndroidBackInStockListQueryVariablesMarshallerInlinedInvokeClosure1x1(private val query: Android_backInStockListQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        // The values are read from the query at marshal time, not captured when this marshaller is
        // built.
        writer.writeInt("shopId", query.shopId)
        writer.writeString("memberCode", query.memberCode)
    }
}
