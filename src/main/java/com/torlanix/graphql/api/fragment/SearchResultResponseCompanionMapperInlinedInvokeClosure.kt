/*
 * Maps a response object to a SearchResultResponse, and the constructor that receives the reader
 * does all of the field reading.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SearchResultResponseCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<SearchResultResponse> {
  public override fun map(responseReader: ResponseReader): SearchResultResponse = SearchResultResponse(responseReader)
}
