/*
 * Writes the realtime info query's three variables into an Apollo input writer in the order
 * shopId, salePageId, source. All three are written unconditionally, and source is sent as its
 * enum raw value.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

class AndroidSalePageRealtimeInfoQueryVariablesMarshallerInlinedInvokeClosure1x1(
  val query: Android_salePage_realtime_infoQuery
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    writer.writeInt("shopId", query.shopId)
    writer.writeString("salePageId", query.salePageId)
    writer.writeString("source", query.source.rawValue)
  }
}
