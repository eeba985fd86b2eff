/*
 * Writes the product-search query variables: shopId and keyword on every call, and the optional
 * input objects only when defined.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class AndroidSearchProductByKeywordQueryVariablesMarshallerInlinedInvokeClosure1x1(private val query: Android_searchProductByKeywordQuery) :
  InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    writer.writeInt("shopId", query.shopId)

    writer.writeString("keyword", query.keyword)

    // A defined but null option still reaches writeObject, with a null marshaller via the safe
    // call.
    if (query.queryOpts.defined) {
      writer.writeObject("queryOpts", query.queryOpts.value?.marshaller())
    }

    if (query.pagingOpts.defined) {
      writer.writeObject("pagingOpts", query.pagingOpts.value?.marshaller())
    }
  }
}
