package com.torlanix.graphql.api.search

import apollo.ResponseFieldMapper
import apollo.ResponseReader

/**
 * Maps one response object to Search by delegating to its companion invoke.
 */
public class AndroidSearchFiltersQuerySearchCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_searchFiltersQuery.Search> {
  public override fun map(responseReader: ResponseReader): Android_searchFiltersQuery.Search =
      Android_searchFiltersQuery.Search.invoke(responseReader)
}
