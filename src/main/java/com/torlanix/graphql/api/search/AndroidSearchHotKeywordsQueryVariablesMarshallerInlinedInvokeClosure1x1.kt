/*
 * Writes the hot-keywords query variables to an InputFieldWriter, with shopId written on every
 * call.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class AndroidSearchHotKeywordsQueryVariablesMarshallerInlinedInvokeClosure1x1(private val query: Android_searchHotKeywordsQuery) :
  InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeInt("shopId", query.shopId)

    // An undefined maxCount is omitted, not written as null.
    if (query.maxCount.defined) {
      writer.writeInt("maxCount", query.maxCount.value)
    }
  }
}
