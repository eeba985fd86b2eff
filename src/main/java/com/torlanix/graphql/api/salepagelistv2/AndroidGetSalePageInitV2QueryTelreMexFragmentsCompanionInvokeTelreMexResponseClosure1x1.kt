package com.torlanix.graphql.api.salepagelistv2

import com.torlanix.graphql.api.fragment.TelreMexResponse
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Builds the TelreMexResponse fragment from the reader that holds the sale page list's fields.
 */
internal object AndroidGetSalePageInitV2QueryTelreMexFragmentsCompanionInvokeTelreMexResponseClosure1x1 : Function1<ResponseReader, TelreMexResponse> {
  public override fun invoke(reader: ResponseReader): TelreMexResponse =
      TelreMexResponse.invoke(reader)
}
