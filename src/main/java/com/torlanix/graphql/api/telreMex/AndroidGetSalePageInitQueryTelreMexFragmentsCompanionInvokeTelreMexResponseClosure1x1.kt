package com.torlanix.graphql.api.telreMex

import com.torlanix.graphql.api.fragment.TelreMexResponse
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads the TelreMexResponse fragment fields from the same reader as the parent object.
 */
internal object AndroidGetSalePageInitQueryTelreMexFragmentsCompanionInvokeTelreMexResponseClosure1x1 : Function1<ResponseReader, TelreMexResponse> {
  public override fun invoke(reader: ResponseReader): TelreMexResponse = TelreMexResponse.invoke(reader)
}
