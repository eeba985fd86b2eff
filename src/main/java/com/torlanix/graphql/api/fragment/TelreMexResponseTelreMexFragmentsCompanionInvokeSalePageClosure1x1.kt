/*
 * Builds one SalePage from the reader by calling its constructor; being a field-less object, it
 * keeps no state.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object TelreMexResponseTelreMexFragmentsCompanionInvokeSalePageClosure1x1 : Function1<ResponseReader, SalePage> {
  override fun invoke(reader: ResponseReader): SalePage = SalePage(reader)
}
