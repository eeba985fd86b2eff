/*
 * Maps a reader to the Fragments holder of SearchResultResponse.Tags, and that holder's
 * constructor reads the fragment data from the same reader.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SearchResultResponseTagsFragmentsCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<SearchResultResponse.Tags.Fragments> {
  public override fun map(responseReader: ResponseReader): SearchResultResponse.Tags.Fragments = SearchResultResponse.Tags.Fragments(responseReader)
}
