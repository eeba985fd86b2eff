/*
 * Turns a ResponseReader into Android_searchFiltersQuery.Category by delegating to
 * Category.invoke. It is one shared function object with no state.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidSearchFiltersQuerySearchCompanionInvokeCategoryClosure1x1 : Function1<ResponseReader, Android_searchFiltersQuery.Category> {
  public override fun invoke(reader: ResponseReader): Android_searchFiltersQuery.Category =
      Android_searchFiltersQuery.Category.invoke(reader)
}
