package com.torlanix.graphql.api.search

import com.torlanix.graphql.api.fragment.SearchResultResponse

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Converts the result of [ResponseReader] to represent element in SearchResultResponse
 */
internal object AndroidSearchProductByKeywordQueryProductFragmentsCompanionInvokeSearchResultResponseClosure1x1 : Function1<ResponseReader, SearchResultResponse> {

  /**
   * Parses the SearchResultResponse fragment from the same reader that holds the Product fields,
   * so it can fill the Fragments holder.
   */
  override fun invoke(reader: ResponseReader): SearchResultResponse {
    return SearchResultResponse.invoke(reader)
  }
}
