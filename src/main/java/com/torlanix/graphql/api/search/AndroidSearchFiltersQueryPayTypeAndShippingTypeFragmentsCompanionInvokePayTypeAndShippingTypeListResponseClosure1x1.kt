/*
 * Lets the PayTypeAndShippingTypeListResponse fragment be parsed through a plain function.
 * Invoking this single shared object with a ResponseReader delegates to
 * PayTypeAndShippingTypeListResponse.invoke and returns exactly what that produces.
 */
package com.torlanix.graphql.api.search

import com.torlanix.graphql.api.fragment.PayTypeAndShippingTypeListResponse
import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidSearchFiltersQueryPayTypeAndShippingTypeFragmentsCompanionInvokePayTypeAndShippingTypeListResponseClosure1x1 : Function1<ResponseReader,
    PayTypeAndShippingTypeListResponse> {
  public override fun invoke(reader: ResponseReader): PayTypeAndShippingTypeListResponse =
      PayTypeAndShippingTypeListResponse.invoke(reader)
}
