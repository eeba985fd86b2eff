package com.torlanix.graphql.api.fragment

import h.ResponseFieldMapper
import h.ResponseReader

/**
 * Mapper that lets Tags be read on its own through its constructor.
 */
public class SearchResultResponseTagsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<SearchResultResponse.Tags> {
  public override fun map(responseReader: ResponseReader): SearchResultResponse.Tags = SearchResultResponse.Tags(responseReader)
}
