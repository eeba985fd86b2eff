/*
 * Adapts Android_searchFiltersQuery.PayTypeAndShippingType to Apollo's ResponseFieldMapper
 * interface. map hands the ResponseReader to PayTypeAndShippingType.invoke and returns the object
 * it builds, adding no logic of its own.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class AndroidSearchFiltersQueryPayTypeAndShippingTypeCompanionMapperInlinedInvokeClosure :
    ResponseFieldMapper<Android_searchFiltersQuery.PayTypeAndShippingType> {
  public override fun map(responseReader: ResponseReader): Android_searchFiltersQuery.PayTypeAndShippingType =
      Android_searchFiltersQuery.PayTypeAndShippingType.invoke(responseReader)
}
