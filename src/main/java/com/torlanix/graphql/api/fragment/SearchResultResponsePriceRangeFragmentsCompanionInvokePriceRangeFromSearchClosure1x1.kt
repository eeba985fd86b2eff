/*
 * Builds the PriceRangeFromSearch fragment from the given reader by calling its constructor, with
 * no other step.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchResultResponsePriceRangeFragmentsCompanionInvokePriceRangeFromSearchClosure1x1 : Function1<ResponseReader, PriceRangeFromSearch> {
  override fun invoke(reader: ResponseReader): PriceRangeFromSearch = PriceRangeFromSearch(reader)
}
