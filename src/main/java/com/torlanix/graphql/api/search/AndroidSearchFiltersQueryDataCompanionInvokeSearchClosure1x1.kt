/*
 * Turns a ResponseReader into Android_searchFiltersQuery.Search by delegating to Search.invoke. It
 * is one shared function object with no state of its own.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidSearchFiltersQueryDataCompanionInvokeSearchClosure1x1 : Function1<ResponseReader, Android_searchFiltersQuery.Search> {
  public override fun invoke(reader: ResponseReader): Android_searchFiltersQuery.Search =
      Android_searchFiltersQuery.Search.invoke(reader)
}
