/*
 * Adapts Android_searchFiltersQuery.Search to Apollo's ResponseFieldMapper interface. map forwards
 * the ResponseReader to Search.invoke and returns the Search it builds, with no logic of its own.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AndroidSearchFiltersQuerySearchCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_searchFiltersQuery.Search> {
  public override fun map(responseReader: ResponseReader): Android_searchFiltersQuery.Search =
      Android_searchFiltersQuery.Search.invoke(responseReader)
}
