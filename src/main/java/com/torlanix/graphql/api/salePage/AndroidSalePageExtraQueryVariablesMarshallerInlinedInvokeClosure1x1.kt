/*
 * Writes the extra query's variables into an Apollo input writer, taking each value from the
 * wrapped query. Required variables are always written, while orderBy, targetType and sourcePage
 * are checked first and skipped when not defined.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

class AndroidSalePageExtraQueryVariablesMarshallerInlinedInvokeClosure1x1(
  val query: Android_salePage_extraQuery
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    writer.writeInt("shopId", query.shopId)
    writer.writeString("salePageId", query.salePageId)
    // The enum is sent as its raw string value.
    writer.writeString("source", query.source.rawValue)
    // Optional inputs are written only when they were set
    if (query.orderBy.defined) {
      writer.writeString("orderBy", query.orderBy.value)
    }
    writer.writeString("layoutCode", query.layoutCode)
    writer.writeString("templateCode", query.templateCode)
    if (query.targetType.defined) {
      writer.writeString("targetType", query.targetType.value)
    }
    writer.writeInt("supportVersion", query.supportVersion)
    if (query.sourcePage.defined) {
      // When sourcePage is defined but holds null, the safe call makes this write a null string.
      writer.writeString("sourcePage", (query.sourcePage.value)?.rawValue)
    }
  }
}
