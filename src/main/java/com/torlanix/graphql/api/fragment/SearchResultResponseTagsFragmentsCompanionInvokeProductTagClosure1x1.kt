/*
 * Builds the ProductTag fragment from the given reader by calling the ProductTag constructor.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchResultResponseTagsFragmentsCompanionInvokeProductTagClosure1x1 : Function1<ResponseReader, ProductTag> {
  override fun invoke(reader: ResponseReader): ProductTag = ProductTag(reader)
}
