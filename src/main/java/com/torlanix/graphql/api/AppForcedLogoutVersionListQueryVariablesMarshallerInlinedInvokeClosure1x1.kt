/*
 * Serializes the variables of a held AppForcedLogoutVersionListQuery through Apollo's
 * InputFieldWriter, reading the value from the query when marshal runs rather than at
 * construction.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

// Writes the query's shopId variable.
class AppForcedLogoutVersionListQueryVariablesMarshallerInlinedInvokeClosure1x1(private val query: AppForcedLogoutVersionListQuery) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
          writer.writeInt("shopId", query.shopId)
  }
}
