/*
 * Builds a PriceRange from the reader of the price range object by passing that reader to its
 * constructor.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SearchResultResponseCompanionInvokePriceRangeClosure1x1 : Function1<ResponseReader, SearchResultResponse.PriceRange> {
  override fun invoke(reader: ResponseReader): SearchResultResponse.PriceRange = SearchResultResponse.PriceRange(reader)
}
