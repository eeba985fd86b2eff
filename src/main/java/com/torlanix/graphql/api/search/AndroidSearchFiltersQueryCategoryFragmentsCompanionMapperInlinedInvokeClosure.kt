/*
 * Gives Apollo a ResponseFieldMapper for the Fragments of Android_searchFiltersQuery.Category. map
 * reads nothing itself; it passes the ResponseReader to Fragments.invoke and returns what that
 * builds.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AndroidSearchFiltersQueryCategoryFragmentsCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<Android_searchFiltersQuery.Category.Fragments> {
  public override fun map(responseReader: ResponseReader): Android_searchFiltersQuery.Category.Fragments =
      Android_searchFiltersQuery.Category.Fragments.invoke(responseReader)
}
