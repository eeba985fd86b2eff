/*
 * Maps a reader to the Fragments holder of SearchResultResponse.PriceRange, and that holder's
 * constructor reads the fragment data from the same reader.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SearchResultResponsePriceRangeFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<SearchResultResponse.PriceRange.Fragments> {
  public override fun map(responseReader: ResponseReader): SearchResultResponse.PriceRange.Fragments = SearchResultResponse.PriceRange.Fragments(responseReader)
}
