/*
 * Writes the variables of a GetLayoutTemplateQuery into an InputFieldWriter: the three required
 * values first, then the optional ones if they are defined.
 */
package com.torlanix.graphql.api

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

public class GetLayoutTemplateQueryVariablesMarshallerInlinedInvokeClosure1x1(
  private val query: GetLayoutTemplateQuery
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    // The required variables are written unconditionally, in this order.
    writer.writeInt("shopId", query.shopId)
    writer.writeString("layoutCode", query.layoutCode)
    writer.writeString("templateCode", query.templateCode)
    // Optional variables are only written when they were explicitly set
    if(query.targetType.defined) {
      writer.writeString("targetType", query.targetType.value)
    }
    // targetId is checked on its own, so either optional variable can appear without the other.
    if(query.targetId.defined) {
      writer.writeString("targetId", query.targetId.value)
    }
  }
}
