package com.torlanix.graphql.api.fragment

import h.ResponseFieldMapper
import h.ResponseReader

/**
 * Mapper for the Fragments holder of Tags, read from the same object.
 */
public class SearchResultResponseTagsFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<SearchResultResponse.Tags.Fragments> {
  public override fun map(responseReader: ResponseReader): SearchResultResponse.Tags.Fragments = SearchResultResponse.Tags.Fragments(responseReader)
}
