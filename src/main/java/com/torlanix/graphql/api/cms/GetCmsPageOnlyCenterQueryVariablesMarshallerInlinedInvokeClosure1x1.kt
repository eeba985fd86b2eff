/*
 * Writes a GetCmsPageOnlyCenterQuery's variables into an InputFieldWriter in a fixed order;
 * shopId, pageName and offset are written every time, and pageId, locationId and args only when
 * marked defined.
 */
package com.torlanix.graphql.api.cms

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.torlanix.graphql.api.type.DataArguments
import java.io.IOException

class GetCmsPageOnlyCenterQueryVariablesMarshallerInlinedInvokeClosure1x1(
  val query: GetCmsPageOnlyCenterQuery
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
      writer.writeInt("shopId", query.shopId)
      writer.writeString("pageName", query.pageName)
      // Optional variables are only written when they were explicitly defined
      if (query.pageId.defined) {
        writer.writeString("pageId", query.pageId.value as String?)
      }
      writer.writeInt("offset", query.offset)
      if (query.locationId.defined) {
        // A defined value may still be null and is passed to the writer as such, while an
        // undefined one never reaches the writer at all.
        writer.writeInt("locationId", query.locationId.value as Int?)
      }
      if (query.args.defined) {
        val args = query.args.value as DataArguments?
        writer.writeObject("args", args?.marshaller())
      }
  }
}
