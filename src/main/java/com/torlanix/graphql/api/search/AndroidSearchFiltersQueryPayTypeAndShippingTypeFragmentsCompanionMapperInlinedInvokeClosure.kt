/*
 * Gives Apollo a ResponseFieldMapper for the Fragments of
 * Android_searchFiltersQuery.PayTypeAndShippingType. map does no reading of its own; it forwards
 * the ResponseReader to Fragments.invoke and returns its result unchanged.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AndroidSearchFiltersQueryPayTypeAndShippingTypeFragmentsCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<Android_searchFiltersQuery.PayTypeAndShippingType.Fragments> {
  public override fun map(responseReader: ResponseReader): Android_searchFiltersQuery.PayTypeAndShippingType.Fragments =
      Android_searchFiltersQuery.PayTypeAndShippingType.Fragments.invoke(responseReader)
}
