/*
 * Maps the price range object of a response to a PriceRange, leaving all of the field reading to
 * the PriceRange constructor.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SearchResultResponsePriceRangeCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<SearchResultResponse.PriceRange> {
  public override fun map(responseReader: ResponseReader): SearchResultResponse.PriceRange = SearchResultResponse.PriceRange(responseReader)
}
