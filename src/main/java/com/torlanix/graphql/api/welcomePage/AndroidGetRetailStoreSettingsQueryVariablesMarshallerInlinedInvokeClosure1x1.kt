/*
 * Serializes the query's variables.
 */
package com.torlanix.graphql.api.welcomePage

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class AndroidGetRetailStoreSettingsQueryVariablesMarshallerInlinedInvokeClosure1x1(private val query: Android_getRetailStoreSettingsQuery) :
        InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // shopId is the only variable written, as an Int named "shopId".
    writer.writeInt("shopId", query.shopId)
  }
}
