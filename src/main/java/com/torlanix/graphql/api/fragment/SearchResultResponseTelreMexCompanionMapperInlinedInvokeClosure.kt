package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Mapper that lets one TelreMex be read on its own through its constructor.
 */
public class SearchResultResponseTelreMexCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<SearchResultResponse.TelreMex> {
  public override fun map(responseReader: ResponseReader): SearchResultResponse.TelreMex = SearchResultResponse.TelreMex(responseReader)
}
