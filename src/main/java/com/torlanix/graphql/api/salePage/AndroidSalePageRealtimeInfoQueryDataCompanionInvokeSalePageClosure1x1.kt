/*
 * Function object that builds the realtime info query's SalePage from a response reader by passing
 * that reader to the SalePage constructor.
 */
package com.torlanix.graphql.api.salePage

import com.apollographql.apollo.api.internal.ResponseReader

internal object AndroidSalePageRealtimeInfoQueryDataCompanionInvokeSalePageClosure1x1 :
    Function1<ResponseReader, Android_salePage_realtime_infoQuery.SalePage> {
  override fun invoke(responseReader: ResponseReader): Android_salePage_realtime_infoQuery.SalePage
      = Android_salePage_realtime_infoQuery.SalePage(responseReader)
}
