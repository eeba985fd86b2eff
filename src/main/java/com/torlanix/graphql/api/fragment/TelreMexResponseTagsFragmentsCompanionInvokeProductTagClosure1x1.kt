/*
 * Builds one ProductTag by passing the reader straight to its constructor; the object holds no
 * state.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object TelreMexResponseTagsFragmentsCompanionInvokeProductTagClosure1x1 : Function1<ResponseReader, ProductTag> {
  override fun invoke(reader: ResponseReader): ProductTag = ProductTag(reader)
}
