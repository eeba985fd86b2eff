/*
 * Maps a reader to the Fragments holder of SearchResultResponse.Paging, and that holder's
 * constructor reads the fragments from the same reader.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SearchResultResponsePagingFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<SearchResultResponse.Paging.Fragments> {
  public override fun map(responseReader: ResponseReader): SearchResultResponse.Paging.Fragments = SearchResultResponse.Paging.Fragments(responseReader)
}
