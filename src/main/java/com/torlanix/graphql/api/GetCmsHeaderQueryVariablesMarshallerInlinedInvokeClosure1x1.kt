/*
 * Writes the variables of a GetCmsHeaderQuery into an InputFieldWriter, reading the values held by
 * the query it wraps.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

public class GetCmsHeaderQueryVariablesMarshallerInlinedInvokeClosure1x1(
  private val query: GetCmsHeaderQuery
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    // shopId is the only variable here and is always written.
    writer.writeInt("shopId", query.shopId)
  }
}
