package com.torlanix.graphql.api.fragment

import h.ResponseFieldMapper
import h.ResponseReader

/**
 * Mapper that lets one TelreMex be read on its own through its constructor.
 */
public class SearchResultResponseTelreMexCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<SearchResultResponse.TelreMex> {
  public override fun map(responseReader: ResponseReader): SearchResultResponse.TelreMex = SearchResultResponse.TelreMex(responseReader)
}
