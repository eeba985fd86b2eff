package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.fragment.TelreMexResponse
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the TelreMexResponse fragment fields. It is shared as a singleton because it keeps no
 * state.
 */
internal object AndroidGetSalePagePagingQueryTelreMexFragmentsCompanionInvokeTelreMexResponseClosure1x1 :
    Function1<ResponseReader, TelreMexResponse> {
  public override fun invoke(reader: ResponseReader): TelreMexResponse =
      TelreMexResponse.invoke(reader)
}
