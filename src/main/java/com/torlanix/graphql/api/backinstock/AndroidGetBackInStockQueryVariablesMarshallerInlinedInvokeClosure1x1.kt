/*
 * Writes the query's three variables into Apollo's InputFieldWriter, reading each value from the
 * wrapped query at the moment marshal runs.
 */
package com.torlanix.graphql.api.backinstock

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

import java.io.IOException

class AndroidGetBackInStockQueryVariablesMarshallerInlinedInvokeClosure1x1 (private val query: Android_getBackInStockQuery) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {

    // The keys are string literals, so renaming a query property leaves the variable name that is
    // sent unchanged.
    writer.writeInt("shopId", query.shopId)

    writer.writeString("memberCode", query.memberCode)

    writer.writeString("salePageId", query.salePageId)

  }
}
