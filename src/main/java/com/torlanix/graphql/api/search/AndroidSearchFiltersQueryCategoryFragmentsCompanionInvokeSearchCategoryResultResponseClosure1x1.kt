/*
 * Lets the SearchCategoryResultResponse fragment be parsed through a plain function. Invoking this
 * single shared object with a ResponseReader delegates to SearchCategoryResultResponse.invoke and
 * returns its result.
 */
package com.torlanix.graphql.api.search

import com.torlanix.graphql.api.fragment.SearchCategoryResultResponse
import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidSearchFiltersQueryCategoryFragmentsCompanionInvokeSearchCategoryResultResponseClosure1x1 : Function1<ResponseReader, SearchCategoryResultResponse> {
  public override fun invoke(reader: ResponseReader): SearchCategoryResultResponse =
      SearchCategoryResultResponse.invoke(reader)
}
