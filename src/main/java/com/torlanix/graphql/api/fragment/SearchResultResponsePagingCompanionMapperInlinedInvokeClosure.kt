/*
 * Maps the paging object of a response to a Paging, and the Paging constructor does all of the
 * reading of its fields.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SearchResultResponsePagingCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<SearchResultResponse.Paging> {
  public override fun map(responseReader: ResponseReader): SearchResultResponse.Paging = SearchResultResponse.Paging(responseReader)
}
