/*
 * Turns a ResponseReader into Android_searchFiltersQuery.PayTypeAndShippingType by delegating to
 * PayTypeAndShippingType.invoke. It is a single shared function object that keeps no state between
 * calls.
 */
package com.torlanix.graphql.api.search

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidSearchFiltersQuerySearchCompanionInvokePayTypeAndShippingTypeClosure1x1 : Function1<ResponseReader, Android_searchFiltersQuery.PayTypeAndShippingType> {
  public override fun invoke(reader: ResponseReader): Android_searchFiltersQuery.PayTypeAndShippingType =
      Android_searchFiltersQuery.PayTypeAndShippingType.invoke(reader)
}
