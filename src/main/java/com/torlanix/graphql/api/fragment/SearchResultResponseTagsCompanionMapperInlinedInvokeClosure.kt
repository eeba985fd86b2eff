/*
 * Maps the tags object of a response to a Tags value, and the Tags constructor does the reading
 * from the reader.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SearchResultResponseTagsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<SearchResultResponse.Tags> {
  public override fun map(responseReader: ResponseReader): SearchResultResponse.Tags = SearchResultResponse.Tags(responseReader)
}
