package com.torlanix.graphql.api.fragment

import h.ResponseFieldMapper
import h.ResponseReader

/**
 * Mapper that lets Paging be read on its own; it simply calls its constructor.
 */
public class SearchResultResponsePagingCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<SearchResultResponse.Paging> {
  public override fun map(responseReader: ResponseReader): SearchResultResponse.Paging = SearchResultResponse.Paging(responseReader)
}
