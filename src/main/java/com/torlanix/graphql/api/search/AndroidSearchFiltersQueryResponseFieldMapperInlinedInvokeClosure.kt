/*
 * Builds Android_searchFiltersQuery.Data from a ResponseReader through Data.invoke. It does the
 * same work as AndroidSearchFiltersQueryDataCompanionMapperInlinedInvokeClosure, so both mappers
 * give equal results.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AndroidSearchFiltersQueryResponseFieldMapperInlinedInvokeClosure : ResponseFieldMapper<Android_searchFiltersQuery.Data> {
  public override fun map(responseReader: ResponseReader): Android_searchFiltersQuery.Data =
      Android_searchFiltersQuery.Data.invoke(responseReader)
}
