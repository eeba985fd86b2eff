/*
 * Writes the query's variables to an InputFieldWriter: shopId always, and serviceType and
 * locationId only when their Input wrappers are marked defined.
 */
package com.torlanix.graphql.api.telreMex

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

class AndroidGetSalePageCategoryListQueryVariablesMarshallerInlinedInvokeClosure1x1(
  private val query: Android_getSalePageCategoryListQuery
) : InputFieldMarshaller {
  @Throws(IOException::class)
  override fun marshal(writer: InputFieldWriter) {
    // shopId is not wrapped in Input, so it is written on every call.
    writer.writeInt("shopId", query.shopId)
    // Optional variables are only written when explicitly defined
    if (query.serviceType.defined) {
      // A defined Input that holds null is still written, so the key is sent with a null value.
      writer.writeString("serviceType", query.serviceType.value)
    }
    if (query.locationId.defined) {
      writer.writeInt("locationId", query.locationId.value)
    }
  }
}
