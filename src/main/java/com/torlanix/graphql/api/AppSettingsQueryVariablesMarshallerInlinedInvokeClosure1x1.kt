/*
 * Serializes the variables of a held AppSettingsQuery through Apollo's InputFieldWriter; the
 * integer is read from the query when marshal runs, not when the marshaller is constructed.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

// Writes the query's shopId variable.
class AppSettingsQueryVariablesMarshallerInlinedInvokeClosure1x1(private val query: AppSettingsQuery) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
          writer.writeInt("shopId", query.shopId)
  }
}
