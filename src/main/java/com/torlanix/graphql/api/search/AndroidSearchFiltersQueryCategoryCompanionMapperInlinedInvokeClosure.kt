/*
 * Adapts Android_searchFiltersQuery.Category to Apollo's ResponseFieldMapper interface. map passes
 * the ResponseReader straight to Category.invoke and returns the Category it builds.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AndroidSearchFiltersQueryCategoryCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_searchFiltersQuery.Category> {
  public override fun map(responseReader: ResponseReader): Android_searchFiltersQuery.Category =
      Android_searchFiltersQuery.Category.invoke(responseReader)
}
