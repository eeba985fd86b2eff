/*
 * Maps a response of Android_searchFiltersQuery into its Data by passing the ResponseReader to
 * Data.invoke. The mapper holds no fields, so all its calls behave alike.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AndroidSearchFiltersQueryDataCompanionMapperInlinedInvokeClosure : ResponseFieldMapper<Android_searchFiltersQuery.Data> {
  public override fun map(responseReader: ResponseReader): Android_searchFiltersQuery.Data =
      Android_searchFiltersQuery.Data.invoke(responseReader)
}
